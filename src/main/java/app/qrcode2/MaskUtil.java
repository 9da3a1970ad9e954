/*
 * Scores a matrix of 0/1 cells with four penalty rules and tells which cells a given mask pattern
 * flips. Rule 1 scores runs of five or more equal cells along rows and then columns through
 * calcRunPenalty; rule 2 counts equal 2x2 blocks; rule 3 looks for a 1,0,1,1,1,0,1 line next to
 * four cells without a 1; rule 4 measures how far the share of 1 cells is from half. Each rule
 * scales its count by its own N constant and returns its own total.
 */
package app.qrcode2;

public final class MaskUtil {
  public static final int N1 = 3;//规则1惩罚基数
  public static final int N2 = 3;//规则2惩罚基数
  public static final int N3 = 40;//规则3惩罚基数
  public static final int N4 = 10;//规则4惩罚基数

  // Apply mask penalty rule 1 and return the penalty. Find repetitive cells
  // with the
  // same color and give penalty to them. Example: 00000 or 11111.
  // 利用规则1来计算懲罚得分
  public static int calcRule1Penalty(ByteMatrix mt) {
    // Rows and columns are scored separately, so one cell can count in both a horizontal and a
    // vertical run.
    return calcRunPenalty(mt, true) + calcRunPenalty(mt, false);
  }

  // 利用规则2来计算懲罚得分
  public static int calcRule2Penalty(ByteMatrix mt) {
    final byte bts2D[][] = mt.getBits();
    final int iColCnt = mt.getWidth(), iRowCnt = mt.getHeight();
    int cntPenalty = 0;
    byte bt;
    // Loops stop one short of the right and bottom edges so the neighbours always exist;
    // overlapping blocks each count, so a 3x3 square of one value holds 4 blocks and scores 12.
    for (int y = 0; y < iRowCnt - 1; y++) {
      for (int x = 0; x < iColCnt - 1; x++) {
        bt = bts2D[y][x];
        if (bt == bts2D[y][x + 1] && bt == bts2D[y + 1][x]
            && bt == bts2D[y + 1][x + 1]) {
          cntPenalty++;
        }
      }
    }
    return N2 * cntPenalty;
  }

  // Apply mask penalty rule 3 and return the penalty. Find 1:1:3:1:1
  // (dark:light:dark:light:dark) patterns with four light cells on either side.
  // 利用规则3来计算懲罚得分
  public static int calcRule3Penalty(ByteMatrix mt) {
    int cntPenalty = 0;
    final byte btsArr[][] = mt.getBits();
    // iColEnd and iRowEnd keep x+6 and y+6 inside the matrix for the seven-cell pattern; in a
    // 21-wide matrix x may start the horizontal pattern at most at 14.
    final int iColCnt = mt.getWidth(), iRowCnt = mt.getHeight(), iColEnd = iColCnt - 6, iRowEnd = iRowCnt - 6;
    byte btsXY;
    for (int y = 0; y < iRowCnt; y++) {
      for (int x = 0; x < iColCnt; x++) {
        btsXY = btsArr[y][x];
        // Counts once when the cells from x are 1,0,1,1,1,0,1 and either the four cells before it
        // or the four after it hold no 1; those ranges are clipped at the row ends, so a side that
        // runs off the border counts as clear.
        if (x < iColEnd &&
            btsXY == 1 && btsArr[y][x + 1] == 0
            && btsArr[y][x + 2] == btsXY && btsArr[y][x + 3] == btsXY
            && btsArr[y][x + 4] == btsXY && btsArr[y][x + 5] == 0
            && btsArr[y][x + 6] == btsXY
            && (isRangeClear(btsArr[y], x - 4, x) || isRangeClear(
                btsArr[y], x + 7, x + 11))) {
          cntPenalty++;
        }
        // The same test runs down column x, in the same pass over every cell, so one cell can add
        // a horizontal and a vertical hit.
        if (y < iRowEnd &&
            btsXY == 1 && btsArr[y + 1][x] == 0
            && btsArr[y + 2][x] == btsXY && btsArr[y + 3][x] == btsXY
            && btsArr[y + 4][x] == btsXY && btsArr[y + 5][x] == 0
            && btsArr[y + 6][x] == btsXY
            && (isColumnRangeClear(btsArr, x, y - 4, y) || isColumnRangeClear(
                btsArr, x, y + 7, y + 11))) {
          cntPenalty++;
        }
      }
    }
    return cntPenalty * N3;
  }

  // Apply mask penalty rule 4 and return the penalty. Calculate the ratio of
  // dark cells and give
  // penalty if the ratio is far from 50%. It gives 10 penalty for 5% distance.
  // 利用规则4来计算懲罚得分
  public static int calcRule4Penalty(ByteMatrix mt) {
    final byte btsArr[][] = mt.getBits();
    final int iColCnt = mt.getWidth(), iRowCnt = mt.getHeight();
    int nDarkCells = 0;
    byte btsRow[];
    for (int y = 0; y < iRowCnt; y++) {
      btsRow = btsArr[y];
      for (int x = 0; x < iColCnt; x++) {
        if (btsRow[x] == 1) {
          nDarkCells++;
        }
      }
    }
    // nTmp is twice the distance of the dark count from half the cells; times 10 over len and
    // truncated it is the number of whole 5% steps. Example: 21x21 = 441 cells with 250 dark gives
    // 500 - 441 = 59, 590 / 441 = 1, penalty 10.
    final int len = iColCnt * iRowCnt;
    final int nTmp = (nDarkCells << 1) - len;
    return N4 * (Math.abs(nTmp) * 10 / len);
  }

  // Return the mask bit for the given mask pattern at x, y.
  public static boolean isMaskApplied(int maskPattern, int x, int y) {
    // x is the column and y the row; any pattern outside 0 to 7 throws. Example for pattern 5 at
    // x=2, y=3: temp is 6, 6 & 1 is 0 and 6 % 3 is 0, so the sum is 0 and the cell is masked.
    boolean b = false;

    switch (maskPattern) {
    case 0:
      b = (((y + x) & 0x1) == 0);
      break;
    case 1:
      b = ((y & 0x1) == 0);
      break;
    case 2:
      b = (x % 3 == 0);
      break;
    case 3:
      b = ((y + x) % 3 == 0);
      break;
    case 4:
      b = ((((y / 2) + (x / 3)) & 0x1) == 0);
      break;
    case 5:
      final int temp = y * x;
      b = ((temp & 0x1) + temp % 3 == 0);
      break;
    case 6:
      final int temp2 = y * x;
      b = ((((temp2 & 0x1) + (temp2 % 3)) & 0x1) == 0);
      break;
    case 7:
      b = (((((y * x) % 3) + ((y + x) & 0x1)) & 0x1) == 0);
      break;
    default:
      throw new IllegalArgumentException("Invalid mask pattern: "
          + maskPattern);
    }
    return b;
  }

  // Return the penalty for consecutive cells with the same color.
  //行列规则算法公用代码
  public static int calcRunPenalty(ByteMatrix matrix, boolean isHorizontal) {

    // isHorizontal decides whether lines are rows, read as btsArr[line][i], or columns, read as
    // btsArr[i][line]; the loop variables x and y count lines and cells, not matrix coordinates.
    int iLineCnt, iLineCellCnt;
    if (isHorizontal) {
      iLineCnt = matrix.getHeight();
      iLineCellCnt = matrix.getWidth();
    } else {
      iLineCnt = matrix.getWidth();
      iLineCellCnt = matrix.getHeight();
    }
    final byte btsArr[][] = matrix.getBits();
    int cntPenalty = 0;
    int iLineIdx, iCellRun, iCellIdx;
    byte preColor;
    for (int x = 0; x < iLineCnt; x++) {
      iLineIdx = x;
      iCellRun = 0;
      // -1 differs from both 0 and 1, so the first cell of each line always starts a new run.
      preColor = -1;// 初始化
      for (int y = 0; y < iLineCellCnt; y++) {
        if ((isHorizontal ? btsArr[iLineIdx][y] : btsArr[y][iLineIdx]) == preColor) {
          iCellRun++;
        } else {
          // A run of length n >= 5 scores N1 + (n - 5): five equal cells give 3 and seven give 5,
          // while shorter runs score nothing.
          if (iCellRun >= 5) {
            iCellIdx = iCellRun - 5;
            cntPenalty += N1 + iCellIdx;
          }
          iCellRun = 1;
          preColor = isHorizontal ? btsArr[iLineIdx][y] : btsArr[y][iLineIdx];
        }
      }
      // The last run of a line is scored here because no differing cell follows to close it inside
      // the loop.
      if (iCellRun >= 5) {
        iCellIdx = iCellRun - 5;
        cntPenalty += N1 + iCellIdx;
      }
    }
    return cntPenalty;
  }

  //行判断的算法
  public static boolean isRangeClear(byte[] bts, int iIdxBeg, int iIdxEnd) {
      // Bounds are clipped to the row and the scan covers the half-open range [begin, end); a
      // range empty after clipping returns true.
      iIdxBeg = Math.max(iIdxBeg, 0);
      iIdxEnd = Math.min(iIdxEnd, bts.length);
      for (int idx = iIdxBeg; idx < iIdxEnd; idx++) {
          if (bts[idx] == 1) {
              return false;
          }
      }
      return true;
  }
  //列判断代码
  public static boolean isColumnRangeClear(byte[][] btsArr ,int iColIdx,
                                           int iIdxBeg, int iIdxEnd) {
      // Same clipped half-open scan, but down column iColIdx across the rows.
      iIdxBeg = Math.max(iIdxBeg, 0);
      iIdxEnd = Math.min(iIdxEnd, btsArr.length);
      for (int idx = iIdxBeg; idx < iIdxEnd; idx++) {
          if (btsArr[idx][iColIdx] == 1) {
              return false;
          }
      }
      return true;
  }
}
