/*
 * Holds a width-by-height grid of bytes stored row-major as bits[y][x], while every accessor takes
 * (x, y) in that order. The array is public and getBits returns that same array, so callers such
 * as the mask penalty code read cells straight from it. Values 0 and 1 are what the penalty rules
 * and toString treat as the two cell colours; any other byte is kept as is.
 */
package app.qrcode2;

/**
 * @description 操作2维数组的工具类
 */
public final class ByteMatrix {

    public final byte[][] bits;
    public final int width;
    public final int height;

    /** 描述：生成一个w*h的2维数组 */
    public ByteMatrix(int width, int height) {
        // Rows come first: height arrays of width bytes each, so bits[y] is one row and bits[y][x]
        // one cell.
        bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    /** 描述：获取指定位置的值 */
    public byte get(int x, int y) {
        return bits[y][x];
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        // Each cell prints as two characters, 0 and 1 as a space plus the digit and any other
        // value as two spaces, with one line per row.
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; ++y) {
            byte[] bytesY = bits[y];
            for (int x = 0; x < width; ++x) {
                switch (bytesY[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }

    public byte[][] getBits() {
        return bits;
    }

    public void set(int x, int y, byte value) {
        bits[y][x] = value;
    }

    /** 描述：强制转换只保留value的低八位 */
    public void set(int x, int y, int value) {
        bits[y][x] = (byte) value;
    }

    /**
     * true is stored as 1 and false as 0, the same values the penalty rules count as dark and
     * light.
     */
    public void set(int x, int y, boolean value) {
        bits[y][x] = (byte) (value ? 1 : 0);
    }

    public void fill(byte value) {
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                bits[y][x] = value;
            }
        }
    }
}
