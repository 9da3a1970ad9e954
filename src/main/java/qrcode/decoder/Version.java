/*
 * Holds the fixed table of symbol versions and looks one up by its row and column count. Each
 * Version stores its symbol and data-region sizes plus ECBlocks, which gives the error-correction
 * codewords per block and one or two groups of data blocks; the constructor derives totalCodewords
 * from them. VERSIONS is built once when the class loads, and forDimensions searches it in table
 * order.
 */
package qrcode.decoder;

import com.google.zxing.FormatException;

public final class Version {

	/**
	 * Built once at class load and shared; its order is the order forDimensions searches.
	 */
	public static final Version[] VERSIONS = buildVersions();

	public final int versionNumber;
	public final int symbolSizeRows;
	public final int symbolSizeColumns;
	public final int dataRegionSizeRows;
	public final int dataRegionSizeColumns;
	public final ECBlocks ecBlocks;
	/**
	 * Data plus error-correction codewords across every block of the version.
	 */
	public final int totalCodewords;

	/**
	 * Sizes are stored as given; nothing checks them against ecBlocks.
	 */
	public Version(int versionNumber, int symbolSizeRows,
			int symbolSizeColumns, int dataRegionSizeRows,
			int dataRegionSizeColumns, ECBlocks ecBlocks) {
		this.versionNumber = versionNumber;
		this.symbolSizeRows = symbolSizeRows;
		this.symbolSizeColumns = symbolSizeColumns;
		this.dataRegionSizeRows = dataRegionSizeRows;
		this.dataRegionSizeColumns = dataRegionSizeColumns;
		this.ecBlocks = ecBlocks;

		// Calculate the total number of codewords
		int ecc = ecBlocks.getECCodewordsPerBlock();
		ECBlock[] ecbArray = ecBlocks.getECBlocks();
		int total = 0;
		for (ECBlock ecBlock : ecbArray) {
			total += ecBlock.getCount() * (ecBlock.getDataCodewords() + ecc);
		}
		this.totalCodewords = total;
	}

	public int getVersionNumber() {
		return versionNumber;
	}

	public int getSymbolSizeRows() {
		return symbolSizeRows;
	}

	public int getSymbolSizeColumns() {
		return symbolSizeColumns;
	}

	public int getDataRegionSizeRows() {
		return dataRegionSizeRows;
	}

	public int getDataRegionSizeColumns() {
		return dataRegionSizeColumns;
	}

	public int getTotalCodewords() {
		return totalCodewords;
	}

	public ECBlocks getECBlocks() {
		return ecBlocks;
	}

	public static Version forDimensions(int numRows, int numColumns) throws FormatException {
		// Odd row or column counts are rejected before the search, since every size in the table
		// is even.
		if ((numRows & 0x01) != 0 || (numColumns & 0x01) != 0) {
			throw FormatException.getFormatInstance();
		}
		// Needs an exact match of rows and columns in that order: 8 by 18 finds version 25, while
		// 18 by 8 matches nothing and throws FormatException.
		for (Version version : VERSIONS) {
			if (version.symbolSizeRows == numRows
					&& version.symbolSizeColumns == numColumns) {
				return version;
			}
		}
		throw FormatException.getFormatInstance();
	}

	@Override
	public String toString() {
		return String.valueOf(versionNumber);
	}

	public static  Version[] buildVersions() {
		// Versions 1 to 24 are square, 10 to 144 modules a side, and 25 to 30 are rectangular;
		// only version 24 uses two block groups.
		return new Version[] {
				// Version 1
				new Version(1, 10, 10, 8, 8,
						new ECBlocks(5, new ECBlock(1, 3))),
				// Version 2
				new Version(2, 12, 12, 10, 10,
						new ECBlocks(7, new ECBlock(1, 5))),
						
				// Version 3
				new Version(3, 14, 14, 12, 12,
						new ECBlocks(10, new ECBlock(1, 8))),
						
				// Version 4
				new Version(4, 16, 16, 14, 14,
						new ECBlocks(12, new ECBlock(1,12))),
				// Version 5
				new Version(5, 18, 18, 16, 16,
						new ECBlocks(14, new ECBlock(1, 18))),
				// Version 6
				new Version(6, 20, 20, 18, 18,
						new ECBlocks(18, new ECBlock(1, 22))),
				// Version 7
				new Version(7, 22, 22, 20, 20,
						new ECBlocks(20, new ECBlock(1, 30))),
				// Version 8
				new Version(8, 24, 24, 22, 22,
						new ECBlocks(24, new ECBlock(1, 36))),
				// Version 9
				new Version(9, 26, 26, 24, 24,
						new ECBlocks(28, new ECBlock(1, 44))),
				// Version 10
				new Version(10, 32, 32, 14, 14,
						new ECBlocks(36, new ECBlock(1, 62))),
				// Version 11
				new Version(11, 36, 36, 16, 16,
						new ECBlocks(42, new ECBlock(1, 86))),
				// Version 12
				new Version(12, 40, 40, 18, 18,
						new ECBlocks(48, new ECBlock(1, 114))),
				// Version 13
				new Version(13, 44, 44, 20, 20,
						new ECBlocks(56, new ECBlock(1, 144))),
				// Version 14
				new Version(14, 48, 48, 22, 22,
						new ECBlocks(68, new ECBlock(1, 174))),
				// Version 15
				new Version(15, 52, 52, 24, 24,
						new ECBlocks(42, new ECBlock(2, 102))),
				// Version 16
				new Version(16, 64, 64, 14, 14,
						new ECBlocks(56, new ECBlock(2, 140))),
				// Version 17
				new Version(17, 72, 72, 16, 16,
						new ECBlocks(36, new ECBlock(4, 92))),
				// Version 18
				new Version(18, 80, 80, 18, 18,
						new ECBlocks(48, new ECBlock(4, 114))),
				// Version 19
				new Version(19, 88, 88, 20, 20,
						new ECBlocks(56, new ECBlock(4, 144))),
				// Version 20
				new Version(20, 96, 96, 22, 22,
						new ECBlocks(68, new ECBlock(4, 174))),
				// Version 21
				new Version(21, 104, 104, 24, 24,
						new ECBlocks(56, new ECBlock(6, 136))),
				// Version 22
				new Version(22, 120, 120, 18, 18,
						new ECBlocks(68, new ECBlock(6, 175))),
				// Version 23
				new Version(23, 132, 132, 20, 20,
						new ECBlocks(62, new ECBlock(8, 163))),
				// Version 24
				new Version(24, 144, 144, 22, 22,
						new ECBlocks(62, new ECBlock(8, 156),
								new ECBlock(2, 155))),
				
				
				new Version(25, 8, 18, 6, 16,
						new ECBlocks(7, new ECBlock(1, 5))),
				new Version(26, 8, 32, 6, 14,
						new ECBlocks(11, new ECBlock(1, 10))),
				new Version(27, 12, 26, 10, 24,
						new ECBlocks(14, new ECBlock(1, 16))),
				new Version(28, 12, 36, 10, 16,
						new ECBlocks(18, new ECBlock(1, 22))),
				new Version(29, 16, 36, 14, 16,
						new ECBlocks(24, new ECBlock(1, 32))),
				new Version(30, 16, 48, 14, 22,
						new ECBlocks(28, new ECBlock(1, 49))), };
	}

	/**
	 * Encapsulates a set of error-correction blocks in one symbol version. It also holds the
	 * number of error-correction codewords per block, which is the same across all blocks
	 * within one version.
	 */
	static final class ECBlocks {
		/**
		 * Added once per block in totalCodewords, for example 5 per block in version 1.
		 */
		public final int ecCodewordsPerBlock;
		/**
		 * One group, or two when a version mixes block sizes.
		 */
		public final ECBlock[] ecBlocks;

		public ECBlocks(int ecCodewordsPerBlock, ECBlock ecBlock) {
			this.ecCodewordsPerBlock = ecCodewordsPerBlock;
			this.ecBlocks = new ECBlock[] { ecBlock };
		}

		public ECBlocks(int ecCodewordsPerBlock, ECBlock ecBlock1, ECBlock ecBlock2) {
			this.ecCodewordsPerBlock = ecCodewordsPerBlock;
			this.ecBlocks = new ECBlock[] { ecBlock1, ecBlock2 };
		}

		public int getECCodewordsPerBlock() {
			return ecCodewordsPerBlock;
		}

		public ECBlock[] getECBlocks() {
			return ecBlocks;
		}
	}

	/**
	 * Encapsulates the parameters for one error-correction block in one symbol version.
	 * This includes the number of data codewords, and the number of times a block with these
	 * parameters is used consecutively in the Version's format.
	 */
	static final class ECBlock {
		/**
		 * How many blocks of this size the version contains.
		 */
		public final int count;
		/**
		 * Data codewords in each such block, not counting error correction.
		 */
		public final int dataCodewords;

		public ECBlock(int count, int dataCodewords) {
			this.count = count;
			this.dataCodewords = dataCodewords;
		}

		public int getCount() {
			return count;
		}

		public int getDataCodewords() {
			return dataCodewords;
		}
	}

}
