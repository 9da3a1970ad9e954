/*
 * Reads PDF417 barcodes with ZXing's detector and scanning decoder, for one barcode or several.
 * decodeInternal does the work: it runs detection once, decodes each detected point array between
 * a minimum and maximum codeword width, and wraps each decoded barcode in a Result with its
 * error-correction level and optional PDF417 metadata. decode returns only the first result and
 * throws NotFoundException when there is none. decodeMultiple turns format and checksum errors
 * into NotFoundException.
 */
package pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.multi.MultipleBarcodeReader;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;
import com.google.zxing.pdf417.detector.Detector;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PDF417Reader implements Reader, MultipleBarcodeReader {
    public static Result[] decodeInternal(BinaryBitmap image, Map<DecodeHintType, ?> hints,
        boolean multiple) throws NotFoundException, FormatException, ChecksumException {

        List<Result> results = new ArrayList();
        // The multiple flag goes to the detector, so a single decode asks it for one barcode only.
        PDF417DetectorResult detectorResult = Detector.detect(image, hints, multiple);
        for (ResultPoint[] points : detectorResult.b()) {
            // Points 4 to 7 of each array are passed as bounds, and the width limits come from the
            // two helpers below.
            DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.a(), points[4], points[5], points[6], points[7], minWidth(points), maxWidth(points));
            Result result = new Result(decoderResult.j(), decoderResult.g(), points, BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.b());
            PDF417ResultMetadata pdf417ResultMetadata = (PDF417ResultMetadata) decoderResult.f();
            // PDF417 extra metadata is attached only when the decoder supplied some.
            if (pdf417ResultMetadata != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
            }
            results.add(result);
        }
        return (Result[]) results.toArray(new Result[results.size()]);
    }

    /**
     * A missing point gives 0, so that pair adds nothing to the maximum in maxWidth.
     */
    public static int distanceXOrZero(ResultPoint first, ResultPoint second) {
        if (first == null || second == null) {
            return 0;
        }
        return (int) Math.abs(first.a() - second.a());
    }

    public static int maxWidth(ResultPoint[] points) {
        // The 6-2 and 7-3 pairs are scaled by 17/18 with integer division. For example, distances
        // 100, 90, 0 and 36 give max(max(100, 85), max(0, 34)) = 100.
        return Math.max(Math.max(distanceXOrZero(points[0], points[4]), (distanceXOrZero(points[6], points[2]) * 17) / 18), Math.max(distanceXOrZero(points[1], points[5]), (distanceXOrZero(points[7], points[3]) * 17) / 18));
    }

    @Override
    public Result decode(BinaryBitmap binaryBitmap) throws NotFoundException, FormatException, ChecksumException {
        return decode(binaryBitmap, (Map<DecodeHintType, ?>) null);
    }


    public static int minWidth(ResultPoint first, ResultPoint second) {
        if (first == null || second == null) {
            // A missing point gives Integer.MAX_VALUE, the opposite of distanceXOrZero, so that
            // pair is not picked as a minimum.
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(first.a() - second.a());
    }

    public static int minWidth(ResultPoint[] points) {
        // Uses the same pairing and 17/18 scaling as maxWidth but takes the minimum. For example,
        // distances 100, 90, 120 and 36 give min(min(100, 85), min(120, 34)) = 34.
        return Math.min(Math.min(minWidth(points[0], points[4]), (minWidth(points[6], points[2]) * 17) / 18), Math.min(minWidth(points[1], points[5]), (minWidth(points[7], points[3]) * 17) / 18));
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap binaryBitmap) throws NotFoundException {
        return decodeMultiple(binaryBitmap, null);
    }

    @Override
    public Result decode(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> map) throws NotFoundException, FormatException, ChecksumException {
        Result[] recode = decodeInternal(binaryBitmap, map, false);
        // An empty result array is reported as not found instead of being returned.
        if (recode == null || recode.length == 0 || recode[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return recode[0];
    }


    @Override
    public void reset() {
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> map) throws NotFoundException {
        try {
            // Only FormatException and ChecksumException are converted; a NotFoundException from
            // the decoder passes through unchanged.
            return decodeInternal(binaryBitmap, map, true);
        } catch (FormatException e) {
            throw NotFoundException.getNotFoundInstance();
        } catch (ChecksumException e) {
            throw NotFoundException.getNotFoundInstance();
        }
    }
}
