package app.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import java.util.List;
import java.util.Map;

import com.google.zxing.aztec.detector.Detector;

import com.google.zxing.common.DecoderResult;

import com.google.zxing.aztec.decoder.Decoder;

/**
 * This implementation can detect and decode Aztec codes in an image.
 *
 */
public final class AztecReader implements Reader {

  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return the result decoded from the Aztec code
   * @throws NotFoundException if an Aztec code cannot be found
   * @throws FormatException if an Aztec code cannot be decoded
   */
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, FormatException {
    DecoderResult decoderResult;
    ResultPoint[] points;
    // One detector serves both attempts below.
    Detector detector = new Detector(image.a());
    try {
      // The plain reading is tried first; a NotFoundException or FormatException from detection or
      // decoding leads to the mirrored retry.
      AztecDetectorResult detectorResult = detector.detect(false);
      points = detectorResult.b();
      decoderResult = new Decoder().decode(detectorResult);
    } catch (NotFoundException | FormatException e) {

      // If the mirrored attempt also fails, its exception is dropped and the first attempt's
      // exception is thrown.
      try {
        AztecDetectorResult detectorResult = detector.detect(true);
        points = detectorResult.b();
        decoderResult = new Decoder().decode(detectorResult);
      } catch (NotFoundException | FormatException ex) {
        // Report the failure of the first, non-mirrored attempt
        if (e instanceof NotFoundException) {
          throw (NotFoundException) e;
        } else if (e instanceof FormatException) {
          throw (FormatException) e;
        } else {
          throw e;
        }
      }
    }
    // The callback hears only about points from the attempt that decoded successfully, and only
    // after decoding succeeds.
    if (hints != null) {
      ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        for (ResultPoint point : points) {
          rpcb.foundPossibleResultPoint(point);
        }
      }
    }
    Result result = new Result(decoderResult.j(),
                               decoderResult.g(),
                               decoderResult.e(),
                               points,
                               BarcodeFormat.AZTEC,
                               System.currentTimeMillis());
    List<byte[]> byteSegments = decoderResult.a();

    // Metadata keys are added only when the decoder supplies a value, so an absent key means no
    // value.
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.b();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * The reader keeps no state between calls, so there is nothing to clear.
   */
  @Override
  public void reset() {
    // do nothing
  }

}
