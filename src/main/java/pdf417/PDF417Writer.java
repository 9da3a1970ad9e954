/*
 * Encodes text as a PDF417 barcode into a ZXing BitMatrix. encode checks the format, applies the
 * hints to the encoder and to the error-correction level and margin, and calls encodeLowLevel.
 * That method generates the barcode, rotates it to fit the requested shape, picks an integer scale
 * that fits both dimensions, and passes the matrix to toBitMatrix, which adds a quiet zone.
 */
package pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

public final class PDF417Writer implements Writer {
    /**
     * Used when no ERROR_CORRECTION hint is given; DEFAULT_MARGIN likewise applies when no MARGIN
     * hint is given.
     */
    public static final int DEFAULT_ERROR_CORRECTION = 2;
    public static final int DEFAULT_MARGIN = 30;

    @Override
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int dimensionW, int dimensionH, Map<EncodeHintType, ?> hint) throws WriterException {
        if (barcodeFormat != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + barcodeFormat);
        }
        PDF417 pdf417 = new PDF417();
        int errorCorrection = DEFAULT_ERROR_CORRECTION;
        int margin = DEFAULT_MARGIN;
        if (hint != null) {
            if (hint.containsKey(EncodeHintType.PDF417_COMPACT)) {
                // The hint is read through toString, so a Boolean or the string "true" both work;
                // any other text becomes false.
                pdf417.setCompact(Boolean.valueOf(hint.get(EncodeHintType.PDF417_COMPACT).toString()).booleanValue());
            }
            if (hint.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                // Compaction.valueOf throws IllegalArgumentException if the text is not an exact
                // constant name.
                pdf417.setCompaction(Compaction.valueOf(hint.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (hint.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                Dimensions pdf417Dimensions = (Dimensions) hint.get(EncodeHintType.PDF417_DIMENSIONS);
                pdf417.setDimensions(pdf417Dimensions.a(), pdf417Dimensions.c(), pdf417Dimensions.b(), pdf417Dimensions.d());
            }
            if (hint.containsKey(EncodeHintType.MARGIN)) {
                // Non-numeric margin or error-correction hints throw NumberFormatException from
                // parseInt.
                margin = Integer.parseInt(hint.get(EncodeHintType.MARGIN).toString());
            }
            if (hint.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrection = Integer.parseInt(hint.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hint.containsKey(EncodeHintType.CHARACTER_SET)) {
                pdf417.setEncoding(Charset.forName(hint.get(EncodeHintType.CHARACTER_SET).toString()));
            }
        }
        return encodeLowLevel(pdf417, str, errorCorrection, dimensionW, dimensionH, margin);
    }

    @Override
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int dimensionW, int dimensionH) throws WriterException {
        return encode(str, barcodeFormat, dimensionW, dimensionH, (Map<EncodeHintType, ?>) null);
    }

    public static BitMatrix encodeLowLevel(PDF417 pdf417, String str, int errorCorrectionLevel, int width, int height, int margin) throws WriterException {
        pdf417.generateBarcodeLogic(str, errorCorrectionLevel);
        // The first matrix is built with arguments 1 and 4, the same 1:4 ratio used for scale and
        // scale << 2 below.
        byte[][] originalScale = pdf417.a().a(1, 4);
        boolean rotated = false;
        // Rotates when exactly one side is tall. For example, a 200x400 request with a 100-column,
        // 20-row barcode gives true ^ false, so the barcode is rotated.
        if ((height > width) ^ (originalScale[0].length < originalScale.length)) {
            originalScale = rotate90(originalScale);
            rotated = true;
        }
        int scaleX = width / originalScale[0].length;
        int scaleY = height / originalScale.length;
        // Takes the smaller ratio so the barcode fits both ways. For example, a 400x200 request
        // with 100 columns and 30 rows gives min(4, 6) = 4.
        int scale = scaleX < scaleY ? scaleX : scaleY;
        // A scale of 1 or 0 (request smaller than the barcode) keeps the unscaled matrix.
        if (scale > 1) {
            if (rotated) {
                // The matrix is regenerated at the new scale, so it must be rotated again to keep
                // the orientation chosen above.
                originalScale = rotate90(pdf417.a().a(scale, scale << 2));
            } else {
                originalScale = pdf417.a().a(scale, scale << 2);
            }
        }
        return toBitMatrix(originalScale, margin);
    }

    public static BitMatrix toBitMatrix(byte[][] matrix, int quietZone) {
        // The quiet zone sits on both sides, so each dimension grows by twice its size.
        int margin = quietZone << 1;
        BitMatrix bitMatrix = new BitMatrix(matrix[0].length + margin, matrix.length + margin);
        bitMatrix.a();
        int output = (bitMatrix.d() - quietZone) - 1;
        int x;
        // output decreases as input increases, so input rows are written in reverse order starting
        // just inside the quiet zone.
        for (int input = 0; input < matrix.length; output--) {
            for (x = 0; x < matrix[0].length; x++) {
                if (matrix[input][x] == 1) {
                    // Only cells equal to 1 are passed on, shifted right by the quiet zone.
                    bitMatrix.c(x + quietZone, output);
                }
            }
            input++;
        }
        return bitMatrix;
    }

    public static byte[][] rotate90(byte[][] matrix){
        // The result has swapped dimensions: columns become rows.
        byte[][] result = (byte[][]) Array.newInstance(byte.class, new int[] {matrix[0].length, matrix.length});
        for (int i = 0; i < matrix.length; i++) {
            int ii = matrix.length - i - 1;
            for (int j = 0; j < matrix[0].length; j++) {
                // For a 2-row input, row 0 lands in column 1 and row 1 in column 0. For example,
                // matrix[0][2] goes to result[2][1].
                result[j][ii] = matrix[i][j];
            }
        }
        return result;
    }
}
