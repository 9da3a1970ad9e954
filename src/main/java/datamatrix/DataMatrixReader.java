/*
 * Decodes a Data Matrix symbol from a binary bitmap. When the PURE_BARCODE hint is present the
 * module grid is sampled directly from the image; otherwise a Detector finds the symbol and also
 * supplies its result points. The Decoder output becomes a Result tagged DATA_MATRIX. Byte
 * segments and the error-correction level are added as metadata only when the decoder returns
 * them.
 */
package datamatrix;

import barcode.BarcodeFormat;
import barcode.BinaryBitmap;
import barcode.DecodeHintType;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import common.BitMatrix;
import common.DecoderResult;
import common.DetectorResult;

import decoder.Decoder;

import detector.Detector;

import java.util.List;
import java.util.Map;

public final class DataMatrixReader implements Reader {
    /**
     * A shared empty array for the pure-barcode path, which yields no result points.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    public final Decoder decoder = new Decoder();

    public DataMatrixReader() {
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the key matters; its value is never read.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.a());
            decoderResult = decoder.decode(bits);
            points = NO_POINTS;
        } else {
            DetectorResult detectorResult = new Detector(image.a()).a();
            decoderResult = decoder.decode(detectorResult.a());
            points = detectorResult.b();
        }
        Result result = new Result(decoderResult.j(), decoderResult.g(), points, BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.a();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.b();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
    }

    /**
     * Reads x from index 0 and y from index 1 of both corner arrays and throws NotFoundException
     * when either array is null. For example, left 10, right 109 and a module size of 5 give (109
     * - 10 + 1) / 5 = 20 columns.
     */
    public static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {
        int[] leftTopBlack = image.f();
        int[] rightBottomBlack = image.b();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = findModuleSize(leftTopBlack, image);
        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int matrixWidth = (rightBottomBlack[0] - left + 1) / moduleSize;
        int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        // sample each module at its center
        int half = moduleSize / 2;
        int topCenter = top + half;
        int leftCenter = left + half;
        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int row = 0; row < matrixHeight; row++) {
            int y = row * moduleSize + topCenter;
            for (int column = 0; column < matrixWidth; column++) {
                if (image.b(column * moduleSize + leftCenter, y)) {
                    bits.c(column, row);
                }
            }
        }
        return bits;
    }

    /**
     * Steps right along row y from the start column while image.b(x, y) holds. The number of steps
     * is the module size: starting at 10 and stopping at 15 gives 5. It throws when the run
     * reaches the image width or has length zero.
     */
    public static int findModuleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        int width = image.g();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        while (x < width && image.b(x, y)) {
            x++;
        }
        if (x == width) {
            throw NotFoundException.getNotFoundInstance();
        }

        int moduleSize = x - leftTopBlack[0];
        if (moduleSize == 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return moduleSize;
    }
}
