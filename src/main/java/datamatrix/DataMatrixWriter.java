/*
 * Encodes a non-empty string as a Data Matrix bit matrix. It validates the arguments, reads
 * optional shape and size hints, encodes the text into codewords and picks a symbol size from
 * their count. It then adds ECC200 error correction and places the codewords. buildMatrix adds the
 * fixed edge patterns around each region, and toBitMatrix copies the result. The width and height
 * are only checked for being negative, so the output size is set by the symbol alone.
 */
package datamatrix;

import app.qrcode2.ByteMatrix;

import barcode.BarcodeFormat;
import barcode.Dimension;
import barcode.EncodeHintType;
import barcode.Writer;

import codec.DefaultPlacement;
import codec.ErrorCorrection;
import codec.HighLevelEncoder;
import codec.SymbolInfo;
import codec.SymbolShapeHint;

import common.BitMatrix;

import java.util.Map;

public final class DataMatrixWriter implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType, ?> hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }

        // Zero is accepted; only negative sizes throw.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
                    height);
        }

        // Without hints the shape is left free and no size limits apply.
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        Dimension minSize = null;
        Dimension maxSize = null;
        if (hints != null) {
            // Hint values are cast directly, so a value of the wrong type throws
            // ClassCastException.
            SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            if (requestedMinSize != null) {
                minSize = requestedMinSize;
            }
            Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize;
            }
        }
        String encoded = HighLevelEncoder.encodeHighLevel(contents, shape,
                minSize, maxSize);
        // The symbol is chosen from the encoded length under the same shape and size limits.
        SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape,
                minSize, maxSize, true);
        String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);
        DefaultPlacement placement = new DefaultPlacement(
                codewords,
                symbolInfo.f(),
                symbolInfo.e());
        // Runs before buildMatrix, which reads each placed cell through placement.a(column, row).
        placement.d();
        return buildMatrix(placement, symbolInfo);
    }

    /**
     * Copies data cells into a larger matrix, adding extra rows and columns at region edges. The
     * names are swapped: matrixRow counts x positions within an output row, and matrixMaxRow
     * counts output rows. If symbolInfo.f is 10 and dataWidth is 10, each data row becomes 1 + 10
     * + 1 = 12 cells: a leading true cell, the data, and a trailing cell that alternates with row
     * parity.
     */
    public static BitMatrix buildMatrix(DefaultPlacement placement, SymbolInfo symbolInfo) {
        int dataWidth = symbolInfo.f();
        int dataHeight = symbolInfo.e();

        ByteMatrix matrix = new ByteMatrix(symbolInfo.h(), symbolInfo.g());

        int matrixMaxRow = 0;
        for (int row = 0; row < dataHeight; row++) {
            // alternating timing pattern on top of each data region
            if (row % symbolInfo.g == 0) {
                int matrixCol = 0;
                for (int matrixX = 0; matrixX < symbolInfo.h(); matrixX++) {
                    matrix.set(matrixCol, matrixMaxRow, (matrixX % 2) == 0);
                    matrixCol++;
                }
                matrixMaxRow++;
            }

            int matrixRow = 0;
            for (int column = 0; column < dataWidth; column++) {
                if (column % symbolInfo.f == 0) {
                    matrix.set(matrixRow, matrixMaxRow, true);
                    matrixRow++;
                }
                matrix.set(matrixRow, matrixMaxRow, placement.a(column, row));
                matrixRow++;
                if (column % symbolInfo.f == symbolInfo.f - 1) {
                    // Even data rows get true here and odd rows false, which alternates the
                    // right-hand column.
                    matrix.set(matrixRow, matrixMaxRow, row % 2 == 0);
                    matrixRow++;
                }
            }
            matrixMaxRow++;
            // solid finder line below each data region
            if (row % symbolInfo.g == symbolInfo.g - 1) {
                matrixRow = 0;
                for (int matrixX = 0; matrixX < symbolInfo.h(); matrixX++) {
                    matrix.set(matrixRow, matrixMaxRow, true);
                    matrixRow++;
                }
                matrixMaxRow++;
            }
        }
        return toBitMatrix(matrix);
    }

    /**
     * Only cells equal to exactly 1 are set in the output, and every other value leaves the bit as
     * output.a() left it.
     */
    public static BitMatrix toBitMatrix(ByteMatrix input) {
        int width = input.c();
        int height = input.b();
        BitMatrix output = new BitMatrix(width, height);
        output.a();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (input.get(x, y) == 1) {
                    output.c(x, y);
                }
            }
        }
        return output;
    }
}
