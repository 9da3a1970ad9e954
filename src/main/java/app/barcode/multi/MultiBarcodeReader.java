/*
 * Locates every barcode in one binary image that three finder patterns can frame. decodeMultiple
 * runs a MultiFinderDetector over the image held by the base reader and passes on any result-point
 * callback from the hints. It then converts each returned group with the inherited toResult. A
 * group that fails conversion is dropped and the rest go on; no groups raises NotFoundException,
 * and all groups failing yields the shared empty array.
 */
package app.barcode.multi;

import app.barcode.core.BinaryBarcodeReader;
import app.barcode.core.FinderPatternGroup;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiBarcodeReader extends BinaryBarcodeReader {
    /**
     * Shared zero-length result, returned when no group converts.
     */
    public static final DetectorResult[] EMPTY_RESULTS = new DetectorResult[0];

    public MultiBarcodeReader(BitMatrix image) {
        super(image);
    }

    public DetectorResult[] decodeMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {
        BitMatrix image = this.getImage();
        // Null hints, or hints without the callback key, leave the callback null.
        ResultPointCallback resultPointCallback = hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        MultiFinderDetector finderDetector = new MultiFinderDetector(image, resultPointCallback);
        FinderPatternGroup[] finderPatternGroups = finderDetector.decodeMultiple(hints);
        if (finderPatternGroups.length == 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        List<DetectorResult> results = new ArrayList<>();
        for (FinderPatternGroup group : finderPatternGroups) {
            try {
                DetectorResult result = this.toResult(group);
                results.add(result);
            } catch (ReaderException ignored) {
                // ignore exception and continue with other group
            }
        }

        if (results.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            return results.toArray(new DetectorResult[results.size()]);
        }
    }
}
