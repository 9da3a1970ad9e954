/*
 * Carries a detected Aztec symbol's sampled bit matrix and corner points, through the
 * DetectorResult superclass, together with whether the symbol is compact, its data block count and
 * its layer count, all fixed at construction.
 */
package app.aztec;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

/**
 * <p>Encapsulates the result of detecting an Aztec Code in an image.</p>
 */
public final class AztecDetectorResult extends DetectorResult {

  /**
   * These fields are public and final, so reading them directly gives the same value as the
   * getters below.
   */
  public final boolean compact;
  public final int nbDatablocks;
  public final int nbLayers;

  public AztecDetectorResult(BitMatrix bits,
                             ResultPoint[] points,
                             boolean compact,
                             int nbDatablocks,
                             int nbLayers) {
    super(bits, points);
    this.compact = compact;
    this.nbDatablocks = nbDatablocks;
    this.nbLayers = nbLayers;
  }

  public int getNbLayers() {
    return nbLayers;
  }

  public int getNbDatablocks() {
    return nbDatablocks;
  }

  public boolean isCompact() {
    return compact;
  }

}
