/*
 * Decodes a MaxiCode symbol from a bit matrix. The ud.a_2 reader turns the matrix into codewords,
 * and Reed-Solomon correction fixes the primary block. The mode is then read from the low four
 * bits of codeword 0. That mode selects how the secondary block is split and corrected as two
 * interleaved halves. The corrected data codewords are joined and passed with the mode to
 * ud.b_2.a. A correction failure surfaces as ChecksumException, and an unsupported mode surfaces
 * as FormatException.
 */
package maxicode2;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import gd.d_2;

import java.util.Map;

import md.e_2;

public final class MaxiCodeDecoder {

    public static final int MODE_ALL  = 0;
    public static final int MODE_ODD  = 1;
    public static final int MODE_EVEN = 2;

    /**
     * One decoder instance is reused for every correctErrors call made by this object.
     */
    public final od.c_2 rsDecoder;

    public MaxiCodeDecoder() {
        rsDecoder = new od.c_2(od.a_2.h);
    }

    /**
     * <p>Decodes a MaxiCode, starting with a bit matrix.</p>
     *
     * @param bits 初始的矩阵类型数据
     * @return 解码结果
     */
    public e_2 decode(md.b_2 bits) throws ChecksumException, FormatException {
        return decode(bits, null);
    }

    /**
     * <p>提供额外的信息，描述所使用的编码规范，进行解码</p>
     *
     * @param bits 初始的矩阵类型数据
     * @return 解码结果
     */
    public e_2 decode(md.b_2 bits, Map<d_2,?> hints) throws FormatException, ChecksumException {
        //把矩阵以字节数组形式读取出来，然后发现错误/修正错误
        byte[] codewords = new ud.a_2(bits).a();
        // Covers codewords 0 to 19 (10 data, 10 check). This must run before the mode is read,
        // because the mode lives in codeword 0.
        correctErrors(codewords, 0, 10, 10, MODE_ALL);
        int mode = codewords[0] & 0x0F;
        byte[] datawords;
        // Modes 2 to 4 have 84 data and 40 check codewords from index 20, giving 10+84 = 94
        // datawords. Mode 5 has 68 data and 56 check codewords, giving 10+68 = 78.
        switch (mode) {
            case 2:
            case 3:
            case 4:
                correctErrors(codewords, 20, 84, 40, MODE_ODD);
                correctErrors(codewords, 20, 84, 40, MODE_EVEN);
                datawords = new byte[94];
                break;
            case 5:
                correctErrors(codewords, 20, 68, 56, MODE_ODD);
                correctErrors(codewords, 20, 68, 56, MODE_EVEN);
                datawords = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        // Keeps primary data 0 to 9 and secondary data from index 20, skipping the primary check
        // codewords 10 to 19.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

        return ud.b_2.a(datawords, mode);
    }

    /**
     * 使用指定的数据码和纠错码数目纠正错误
     */
    private void correctErrors(byte[] datawords,
                               int start,
                               int dataCodewords,
                               int ecCodewords,
                               int mode) throws ChecksumException {
        // For MODE_ODD or MODE_EVEN, only every second codeword is used. Example: 84+40 = 124
        // codewords give a 62-entry array with 20 check symbols. MODE_ODD takes i = 0, 2, 4, and
        // MODE_EVEN takes i = 1, 3, 5. Both map to slots 0, 1, 2 through i/2.
        int codewords = dataCodewords + ecCodewords;

        // MODE_ALL时所有字节一起纠错
        // 其它模式隔一个字节抽取，分别处理奇数位和偶数位
        int divisor = mode == MODE_ALL ? 1 : 2;

        int[] codewordBytes = new int[codewords / divisor];

        for (int i = 0; i < codewords; i++) {
            // MODE_ALL时取所有字节，否则只取奇数或者偶数位
            if (mode != MODE_ALL && i % 2 != (mode - 1)) {
                continue;
            }

            codewordBytes[i / divisor] = datawords[i + start] & 0xFF;
        }
        try {
            // The check count is halved as well, so each half is corrected on its own.
            rsDecoder.a(codewordBytes, ecCodewords / divisor);
        } catch (ReedSolomonException ignored) {
            throw ChecksumException.getChecksumInstance();
        }
        // 现在拷贝每个字节的修正的值回原来的数组
        for (int i = 0; i < dataCodewords; i++) {
            if (mode != MODE_ALL && i % 2 != (mode - 1)) {
                continue;
            }

            datawords[i + start] = (byte) codewordBytes[i / divisor];
        }
    }
}
