/*
 * Static image helpers for an Android app: they read image dimensions, decode files, resources and
 * HTTP URLs at reduced size, mask a bitmap to rounded corners, blur a bitmap, and store a small
 * JPEG thumbnail in the app cache. Most decoders follow one pattern. A first BitmapFactory pass
 * with inJustDecodeBounds reads only the dimensions, a power-of-two or integer inSampleSize is
 * derived from them, and a second pass decodes the smaller bitmap. calculateInSampleSize serves
 * decodeResourceSampled, while decodeScaledFile and decodeForScreen compute their own factors. The
 * only shared state is the cache location pair used by compressToCache.
 */
package app.helper;

import app.chat2.ChatManager;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.Display;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtils
{
  /**
   * Created on first use by compressToCache from cachePath, and kept afterwards. The thumbnail
   * file itself is always built from cachePath, not from this field.
   */
  public static File cacheDir = null;
  /**
   * Resolved once when the class is initialised. If ChatManager's getContext() returns null at
   * that moment, class initialisation throws, so a context must exist before any BitmapUtils
   * member is first touched.
   */
  public static final String cachePath = ChatManager.getInstance().getContext().getCacheDir().getAbsolutePath();

  /**
   * Reads only the image header, so no pixel memory is allocated. The result is {width, height} as
   * BitmapFactory reported them for the path.
   */
  public static int[] getImageSize(String paramString)
  {
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    localOptions.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(paramString, localOptions);
    return new int[] { localOptions.outWidth, localOptions.outHeight };
  }

  /**
   * Returns null, after printing the stack trace, when the path cannot be opened.
   */
  public static Bitmap decodeFileStream(String paramString)
  {
    try
    {
      return BitmapFactory.decodeStream(new FileInputStream(paramString));
    }
    catch (FileNotFoundException localFileNotFoundException)
    {
      localFileNotFoundException.printStackTrace();
    }
    return null;
  }

  /**
   * Opens the URL with HttpURLConnection and decodes the whole response body at full size. Any
   * IOException or OutOfMemoryError is printed and gives a null result.
   */
  public static Bitmap downloadBitmap(String paramString)
  {
    Bitmap localBitmap = null;
    try
    {
      HttpURLConnection localConnection = (HttpURLConnection)new URL(paramString).openConnection();
      localConnection.setDoInput(true);
      localConnection.connect();
      InputStream localInputStream = localConnection.getInputStream();
      Bitmap localDecoded = BitmapFactory.decodeStream(localInputStream);
      localInputStream.close();
      localBitmap = localDecoded;
    }
    catch (OutOfMemoryError localOutOfMemoryError)
    {
      localOutOfMemoryError.printStackTrace();
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
    }
    return localBitmap;
  }

  public static Bitmap decodeScaledFile(String paramString)
    throws IOException
  {
    // The first pass only fills outWidth and outHeight. A fresh stream is opened for the second
    // pass because this one has already been read.
    BufferedInputStream localBoundsStream = new BufferedInputStream(new FileInputStream(new File(paramString)));
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    localOptions.inJustDecodeBounds = true;
    BitmapFactory.decodeStream(localBoundsStream, null, localOptions);
    localBoundsStream.close();
    // Finds the smallest shift i at which both sides fit within 800 pixels. For a 3000x2000 image,
    // shift 1 gives 1500x1000 and shift 2 gives 750x500, so i is 2 and the sample size 2^i is 4. A
    // missing file throws IOException to the caller.
    int i = 0;
    while ((localOptions.outWidth >> i > 800) || (localOptions.outHeight >> i > 800)) {
      i += 1;
    }
    BufferedInputStream localStream = new BufferedInputStream(new FileInputStream(new File(paramString)));
    localOptions.inSampleSize = ((int)Math.pow(2.0D, i));
    localOptions.inJustDecodeBounds = false;
    return BitmapFactory.decodeStream(localStream, null, localOptions);
  }

  public static Bitmap decodeForScreen(Activity paramActivity, String paramString)
  {
    // The full image is decoded here only to learn its size. The factor is the integer ratio of
    // the longer side to the matching display side: a 4000x3000 landscape picture on a 1080-wide
    // display gives 4000/1080 = 3. Portrait and square images compare their height with the
    // display height. An undecodable path makes getWidth throw.
    Bitmap localBitmap = BitmapFactory.decodeFile(paramString);
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    localOptions.inJustDecodeBounds = true;
    int i = localBitmap.getWidth();
    int j = localBitmap.getHeight();
    Display localDisplay = paramActivity.getWindowManager().getDefaultDisplay();
    int k = localDisplay.getWidth();
    int m = localDisplay.getHeight();
    localOptions.inSampleSize = 1;
    if (i > j)
    {
      if (i > k) {
        localOptions.inSampleSize = (i / k);
      }
    }
    else if (j > m) {
      localOptions.inSampleSize = (j / m);
    }
    localOptions.inJustDecodeBounds = false;
    return BitmapFactory.decodeFile(paramString, localOptions);
  }
  
  public static Bitmap roundCorner(int paramInt1, int paramInt2, Bitmap paramBitmap, float paramFloat)
  {
    // Produces a new ARGB bitmap of paramInt1 x paramInt2. The rounded rectangle is painted first
    // as a mask. The source, stretched to the same bounds, is then drawn into a saved layer whose
    // paint uses SRC_IN, so restoring the layer keeps source pixels only where the mask is opaque.
    // The mask colour matters only through its alpha, and paramFloat is the corner radius on both
    // axes.
    BitmapDrawable localDrawable = new BitmapDrawable(paramBitmap);
    Bitmap localBitmap = Bitmap.createBitmap(paramInt1, paramInt2, Bitmap.Config.ARGB_8888);
    Canvas localCanvas = new Canvas(localBitmap);
    RectF localRectF = new RectF(0.0F, 0.0F, paramInt1, paramInt2);
    Paint localPaint = new Paint(1);
    localPaint.setColor(-65536);
    localCanvas.drawRoundRect(localRectF, paramFloat, paramFloat, localPaint);
    localPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    localDrawable.setBounds(0, 0, paramInt1, paramInt2);
    localCanvas.saveLayer(localRectF, localPaint, 31);
    localDrawable.draw(localCanvas);
    localCanvas.restore();
    return localBitmap;
  }

  /**
   * Returns the text after the last '/': "a/b/c.jpg" gives "c.jpg". Null, empty input, a string
   * with no slash, and a string ending in '/' such as "dir/" all come back unchanged.
   */
  public static String fileNameOf(String paramString)
  {
    String str = paramString;
    if (paramString != null)
    {
      str = paramString;
      if (paramString.length() > 0)
      {
        int i = paramString.lastIndexOf('/');
        str = paramString;
        if (i > -1)
        {
          str = paramString;
          if (i < paramString.length() - 1) {
            str = paramString.substring(i + 1);
          }
        }
      }
    }
    return str;
  }
  
  // Stack blur: a horizontal pass into the channel arrays, then a vertical pass back into the pixels
  public static Bitmap blurBitmap(Bitmap paramBitmap, int paramInt, boolean paramBoolean)
  {
    // With paramBoolean true the input bitmap is blurred in place, so it must be mutable.
    // Otherwise a mutable copy is blurred and the input is left as it was.
    Bitmap localBitmap;
    if (paramBoolean) {
      localBitmap = paramBitmap;
    } else {
      localBitmap = paramBitmap.copy(paramBitmap.getConfig(), true);
    }
    // A radius below 1 returns null, even when a copy has already been made.
    if (paramInt < 1) {
      return null;
    }
    int width = localBitmap.getWidth();
    int height = localBitmap.getHeight();
    int pixelCount = width * height;
    int[] pixels = new int[pixelCount];
    localBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    int maxX = width - 1;
    int maxY = height - 1;
    // div is the kernel width 2r+1. Each tap is weighted r+1-|offset|, so the weights sum to
    // (r+1)^2, which equals halfDiv squared. For r = 2 the weights are 1,2,3,2,1, divSum is 9 and
    // divTable holds 9*256 = 2304 entries.
    int div = paramInt + paramInt + 1;
    int[] red = new int[pixelCount];
    int[] green = new int[pixelCount];
    int[] blue = new int[pixelCount];
    // Holds clamped source positions: column indices during the first pass, row offsets during the
    // second.
    int[] edge = new int[Math.max(width, height)];
    int halfDiv = div + 1 >> 1;
    int divSum = halfDiv * halfDiv;
    int tableSize = divSum * 256;
    // Maps any weighted channel sum (at most 255*divSum) to its average by integer division, so
    // neither pass divides per pixel.
    int[] divTable = new int[tableSize];
    for (int i = 0; i < tableSize; i++) {
      divTable[i] = i / divSum;
    }
    // ring buffer of the rgb values currently inside the kernel
    int[][] stack = (int[][])Array.newInstance(int.class, new int[] { div, 3 });
    int radiusPlusOne = paramInt + 1;
    int yi = 0;
    int yw = 0;
    for (int y = 0; y < height; y++)
    {
      int rSum = 0;
      int gSum = 0;
      int bSum = 0;
      int rOutSum = 0;
      int gOutSum = 0;
      int bOutSum = 0;
      int rInSum = 0;
      int gInSum = 0;
      int bInSum = 0;
      // Primes the kernel for the row's first pixel. Taps left of the image repeat pixel 0, and
      // taps past the last column repeat that column. The centre tap and the taps to its left go
      // into the out sums; taps to its right go into the in sums.
      for (int i = -paramInt; i <= paramInt; i++)
      {
        int pixel = pixels[yi + Math.min(maxX, Math.max(i, 0))];
        int[] entry = stack[i + paramInt];
        entry[0] = (pixel & 0xFF0000) >> 16;
        entry[1] = (pixel & 0xFF00) >> 8;
        entry[2] = pixel & 0xFF;
        int weight = radiusPlusOne - Math.abs(i);
        rSum += entry[0] * weight;
        gSum += entry[1] * weight;
        bSum += entry[2] * weight;
        if (i > 0)
        {
          rInSum += entry[0];
          gInSum += entry[1];
          bInSum += entry[2];
        }
        else
        {
          rOutSum += entry[0];
          gOutSum += entry[1];
          bOutSum += entry[2];
        }
      }
      int stackPointer = paramInt;
      for (int x = 0; x < width; x++)
      {
        // Stores the averaged channels in the intermediate arrays. Alpha is not read in this pass.
        red[yi] = divTable[rSum];
        green[yi] = divTable[gSum];
        blue[yi] = divTable[bSum];
        // Slides the kernel one step right. Subtracting outSum lowers every left-side weight by
        // one, the oldest tap leaves the out sum, and its stack slot is reused for the pixel
        // entering at x+r+1, clamped to the last column.
        rSum -= rOutSum;
        gSum -= gOutSum;
        bSum -= bOutSum;
        int[] entry = stack[(stackPointer - paramInt + div) % div];
        rOutSum -= entry[0];
        gOutSum -= entry[1];
        bOutSum -= entry[2];
        // The clamped column for each x is the same on every row, so it is computed on row 0 and
        // reused for the rows after it.
        if (y == 0) {
          edge[x] = Math.min(x + paramInt + 1, maxX);
        }
        int pixel = pixels[yw + edge[x]];
        entry[0] = (pixel & 0xFF0000) >> 16;
        entry[1] = (pixel & 0xFF00) >> 8;
        entry[2] = pixel & 0xFF;
        rInSum += entry[0];
        gInSum += entry[1];
        bInSum += entry[2];
        rSum += rInSum;
        gSum += gInSum;
        bSum += bInSum;
        // The tap that becomes the new centre moves from the in sum to the out sum, so the in sums
        // keep only the taps right of centre.
        stackPointer = (stackPointer + 1) % div;
        entry = stack[stackPointer % div];
        rOutSum += entry[0];
        gOutSum += entry[1];
        bOutSum += entry[2];
        rInSum -= entry[0];
        gInSum -= entry[1];
        bInSum -= entry[2];
        yi++;
      }
      yw += width;
    }
    // The second pass runs the same sliding kernel down each column over the horizontally blurred
    // channels and writes the result back into pixels.
    for (int x = 0; x < width; x++)
    {
      // yp starts r rows above the top of the column. Math.max clamps those taps to row 0, and yp
      // moves down one row per tap.
      int yp = -paramInt * width;
      int rSum = 0;
      int gSum = 0;
      int bSum = 0;
      int rOutSum = 0;
      int gOutSum = 0;
      int bOutSum = 0;
      int rInSum = 0;
      int gInSum = 0;
      int bInSum = 0;
      for (int i = -paramInt; i <= paramInt; i++)
      {
        int sample = Math.max(0, yp) + x;
        int[] entry = stack[i + paramInt];
        entry[0] = red[sample];
        entry[1] = green[sample];
        entry[2] = blue[sample];
        int weight = radiusPlusOne - Math.abs(i);
        rSum += red[sample] * weight;
        gSum += green[sample] * weight;
        bSum += blue[sample] * weight;
        if (i > 0)
        {
          rInSum += entry[0];
          gInSum += entry[1];
          bInSum += entry[2];
        }
        else
        {
          rOutSum += entry[0];
          gOutSum += entry[1];
          bOutSum += entry[2];
        }
        if (i < maxY) {
          yp += width;
        }
      }
      int index = x;
      int stackPointer = paramInt;
      for (int y = 0; y < height; y++)
      {
        // keeps the original alpha channel
        pixels[index] = pixels[index] & ~0xFFFFFF | divTable[rSum] << 16 | divTable[gSum] << 8 | divTable[bSum];
        rSum -= rOutSum;
        gSum -= gOutSum;
        bSum -= bOutSum;
        int[] entry = stack[(stackPointer - paramInt + div) % div];
        rOutSum -= entry[0];
        gOutSum -= entry[1];
        bOutSum -= entry[2];
        // Recomputed on the first column, before any read, overwriting the column indices left by
        // the horizontal pass. Each entry is the row offset of y+r+1, clamped to the last row.
        if (x == 0) {
          edge[y] = Math.min(y + radiusPlusOne, maxY) * width;
        }
        int pos = edge[y] + x;
        entry[0] = red[pos];
        entry[1] = green[pos];
        entry[2] = blue[pos];
        rInSum += entry[0];
        gInSum += entry[1];
        bInSum += entry[2];
        rSum += rInSum;
        gSum += gInSum;
        bSum += bInSum;
        stackPointer = (stackPointer + 1) % div;
        entry = stack[stackPointer];
        rOutSum += entry[0];
        gOutSum += entry[1];
        bOutSum += entry[2];
        rInSum -= entry[0];
        gInSum -= entry[1];
        bInSum -= entry[2];
        index += width;
      }
    }
    // Writes into the bitmap being returned, which is the caller's own bitmap when paramBoolean
    // was true.
    localBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return localBitmap;
  }
  
  public static File compressToCache(String paramString)
  {
    // Decodes the image at paramString and rewrites that same path as a quality-100 JPEG. It then
    // stores a scaled copy at quality 60 in cachePath, named by the current thread's running
    // milliseconds followed by the source file name. Undecodable input returns null. On an
    // IOException the trace is printed and localFile is returned, which is null unless the failure
    // came after the cache file was named.
    File localFile = null;
    if (cacheDir == null) {
      cacheDir = new File(cachePath);
    }
    if (!cacheDir.exists()) {
      cacheDir.mkdirs();
    }
    String str = SystemClock.currentThreadTimeMillis() + fileNameOf(paramString);
    try
    {
      Object localObject1 = BitmapFactory.decodeStream(new FileInputStream(paramString));
      if (localObject1 == null) {
        return null;
      }
      Object localObject2 = new File(paramString);
      ((File)localObject2).createNewFile();
      FileOutputStream localFileOutputStream = new FileOutputStream((File)localObject2);
      ((Bitmap)localObject1).compress(Bitmap.CompressFormat.JPEG, 100, localFileOutputStream);
      Matrix localMatrix = new Matrix();
      // CENTER fits the whole image inside 160x160 with its aspect ratio kept, so an 800x600
      // picture becomes 160x120; createBitmap applies the matrix with filtering enabled.
      localMatrix.setRectToRect(new RectF(0.0F, 0.0F, ((Bitmap)localObject1).getWidth(), ((Bitmap)localObject1).getHeight()), new RectF(0.0F, 0.0F, 160.0F, 160.0F), Matrix.ScaleToFit.CENTER);
      localObject1 = Bitmap.createBitmap((Bitmap)localObject1, 0, 0, ((Bitmap)localObject1).getWidth(), ((Bitmap)localObject1).getHeight(), localMatrix, true);
      localFile = new File(cachePath, str);
      localFile.createNewFile();
      localFileOutputStream = new FileOutputStream(localFile);
      ((Bitmap)localObject1).compress(Bitmap.CompressFormat.JPEG, 60, localFileOutputStream);
      return localFile;
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
    }
    return localFile;
  }
  
  /**
   * paramInt1 is the resource id; paramInt2 and paramInt3 are the requested width and height
   * passed to calculateInSampleSize. Setting inScaled to false stops density scaling from being
   * added on top, so the result is the resource's pixel size divided by the factor.
   */
  public static Bitmap decodeResourceSampled(Resources paramResources, int paramInt1, int paramInt2, int paramInt3)
  {
    BitmapFactory.Options localOptions = new BitmapFactory.Options();
    localOptions.inJustDecodeBounds = true;
    BitmapFactory.decodeResource(paramResources, paramInt1, localOptions);
    localOptions.inSampleSize = calculateInSampleSize(localOptions, paramInt2, paramInt3);
    localOptions.inJustDecodeBounds = false;
    localOptions.inScaled = false;
    return BitmapFactory.decodeResource(paramResources, paramInt1, localOptions);
  }

  /**
   * Returns the largest power of two that leaves both halved dimensions at or above the request,
   * or 1 when the image already fits. For 2048x1536 with a 400x300 request: factor 1 tests
   * 1024x768 and passes, factor 2 tests 512x384 and passes, factor 4 tests 256x192 and fails. So 4
   * is returned and the decode comes out at 512x384.
   */
  public static int calculateInSampleSize(BitmapFactory.Options paramOptions, int paramInt1, int paramInt2)
  {
    int height = paramOptions.outHeight;
    int width = paramOptions.outWidth;
    int inSampleSize = 1;
    if ((height > paramInt2) || (width > paramInt1))
    {
      int halfHeight = height / 2;
      int halfWidth = width / 2;
      for (; (halfHeight / inSampleSize >= paramInt2) && (halfWidth / inSampleSize >= paramInt1); inSampleSize *= 2) {}
    }
    return inSampleSize;
  }
}
