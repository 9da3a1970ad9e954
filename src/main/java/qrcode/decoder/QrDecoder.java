/*
 * Decodes a symbol's module grid into a DecoderResult: the grid is read for its version and raw
 * codewords, the codewords are split into blocks, each block is corrected with Reed-Solomon over
 * the 256-element field zxing defines for Data Matrix, and the corrected data bytes are
 * re-interleaved and passed to DecodedBitStreamParser. A block that can't be corrected raises
 * ChecksumException.
 */
package qrcode.decoder;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class QrDecoder {

	//Reed-Solomon ECC解码器
	public final ReedSolomonDecoder rsDecoder;
	
  public QrDecoder() {
    rsDecoder = new ReedSolomonDecoder(GenericGF.DATA_MATRIX_FIELD_256);
  }
  
  /**
   * 根据二维码点阵对二维码数据进行解码
   */
	public DecoderResult decode(boolean[][] image) throws FormatException, ChecksumException {
	    // Assumes a square grid: each row needs at least image.length entries and extras are
	    // ignored; image[i][j] sets column j of row i.
	    int dimension = image.length;
	    BitMatrix bits = new BitMatrix(dimension);
	    for (int i = 0; i < dimension; i++) {
	      for (int j = 0; j < dimension; j++) {
	        if (image[i][j]) {
	          bits.set(j, i);
	        }
	      }
	    }
	    return decode(bits);
	  }

  /**
   * 完整的解码流程
   * 
   * 1. 解析二维码点阵
   * 2. 读取二维码规范
   * 3. 读取二维码码字
   * 4. 将码字分块
   * 5. 纠正数据码字中的错误
   * 6. 从纠正后的数据码字中提取文字信息
   */
  public DecoderResult decode(BitMatrix bits) throws FormatException, ChecksumException {
    //解析二维码点阵
    BitMatrixParser parser = new BitMatrixParser(bits);
    
    //读取二维码规范
    Version version = parser.readVersion();
    
    // 读取码字
    byte[] codewords = parser.readCodewords();
    
    // 将码字分块
    DataBlock[] dataBlocks = DataBlock.getDataBlocks(codewords, version);

    // The result holds data codewords only; error-correction codewords are dropped after
    // correction.
    int totalBytes = 0;
    for (DataBlock dataBlock : dataBlocks) {
    	totalBytes += dataBlock.getNumDataCodewords();
    }
    byte[] resultBytes = new byte[totalBytes];
    int dataBlocksCount = dataBlocks.length;
    //遍历码块
    for (int j = 0; j < dataBlocksCount; j++) {
      DataBlock dataBlock = dataBlocks[j];
      byte[] codewordBytes = dataBlock.getCodewords();
      int numDataCodewords = dataBlock.getNumDataCodewords();
      
      // 纠正错误
      correctErrors(codewordBytes, numDataCodewords);
      
      //将每一个码块中的数据码字按交错顺序放回，拼装成完整的byte数组
      for (int i = 0; i < numDataCodewords; i++) {
        // Block j's i-th byte lands at i*blockCount+j; with two blocks of three bytes, block 0
        // fills 0, 2, 4 and block 1 fills 1, 3, 5.
        resultBytes[i * dataBlocksCount + j] = codewordBytes[i];
      }
    }

    //从byte中提取文字信息
    return DecodedBitStreamParser.decode(resultBytes);
  }


  /**
   * 根据ECC信息，对错误码字进行更正
   */
	private void correctErrors(byte[] codewordBytes, int numDataCodewords) throws ChecksumException {
		int numCodewords = codewordBytes.length;
		
		// 将字节转为无符号整数
		int[] codewordInts = new int[numCodewords];
		for (int i = 0; i < numCodewords; i++) {
			// Masking with 0xFF turns signed bytes into 0..255, the range the field works on; a
			// byte of -1 becomes 255.
			codewordInts[i] = codewordBytes[i] & 0xFF;
		}
		int numECCodewords = codewordBytes.length - numDataCodewords;
		try {
			// 解码
			rsDecoder.decode(codewordInts, numECCodewords);
		} catch (ReedSolomonException ex) {
			throw ChecksumException.getChecksumInstance();
		}
		//纠正错误后的码字放回原数组
		for (int i = 0; i < numDataCodewords; i++) {
			// Only the data part is copied back, since the caller reads just the first
			// numDataCodewords bytes.
			codewordBytes[i] = (byte) codewordInts[i];
		}
	}

}
