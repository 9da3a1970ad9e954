/*
 * Encodes text as a QR code with ZXing and renders it into a two-colour ARGB bitmap. The bitmap
 * can be returned directly, set on an ImageView, or made through a builder that sets size and
 * colours. Every path goes through encodeBitmap, which encodes, trims the quiet zone with
 * cropMatrix and maps each module bit to a pixel. It returns null on empty input or on any
 * encoding failure.
 */
package app.util3;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import java.util.Hashtable;

import android.support.annotation.NonNull;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public class QrCodeUtils {
    public static QrCodeBuilder newBuilder(@NonNull CharSequence content) {
        return new QrCodeBuilder(content);
    }

    public static Bitmap createQrBitmap(CharSequence content) {
        return createQrBitmapSized(content, 800, 800);
    }

    public static Bitmap encodeBitmap(CharSequence content, int width, int height, int background, int foreground) {
        Bitmap bitmap = null;
        // Null or empty content returns null without encoding; the length test also catches
        // CharSequence types whose equals never matches a String.
        if (content != null && !"".equals(content) && content.length() >= 1) {
            try {
                // UTF-8 lets non-ASCII text encode, level H tolerates the most damage, and margin
                // 1 keeps a one-module quiet zone that cropMatrix then removes.
                Hashtable<EncodeHintType, Object> hints = new Hashtable();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置编码格式
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//设置容错等级
                hints.put(EncodeHintType.MARGIN, 1);
                // The bitmap's size comes from the cropped matrix, so it can differ from the
                // requested width and height.
                BitMatrix matrix = cropMatrix(
                        new QRCodeWriter().encode(
                                content + "", BarcodeFormat.QR_CODE, width, height, hints));
                int matrixWidth = matrix.getWidth();//获得二维码的宽度
                int matrixHeight = matrix.getHeight();//获得二维码的高度
                int[] pixels = new int[matrixWidth * matrixHeight];
                for (int y = 0; y < matrixHeight; y++) {
                    for (int x = 0; x < matrixWidth; x++) {
                        if (matrix.get(x, y)) {
                            // Pixels are laid out row by row at index y times width plus x, and
                            // set modules take the foreground colour.
                            pixels[y * matrixWidth + x] = foreground;
                        } else {
                            pixels[y * matrixWidth + x] = background;
                        }
                    }
                }
                bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            } catch (Exception e) {
                // Any failure is only printed; bitmap stays null and null is returned.
                e.printStackTrace();
            }

            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * 去除二维码四周的空边
     */
    public static BitMatrix cropMatrix(BitMatrix matrix) {
        // rec holds the left, top, width and height of the set modules, and the loop copies from
        // that offset into a new matrix that starts at 0,0.
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    public static Bitmap createQrBitmapSized(CharSequence content, int width, int height) {
        return encodeBitmap(content, width, height, Color.WHITE, Color.BLACK);
    }

    public static void showQrCode(String content, int size, int size2, ImageView public_number_qrcode) {
        public_number_qrcode.setImageBitmap(createQrBitmapSized(content, size, size2));
    }

    public static void showQrCodeDefault(String content, ImageView public_number_qrcode) {
        public_number_qrcode.setImageBitmap(createQrBitmap(content));
    }

    public static class QrCodeBuilder {
        public CharSequence content;
        public int size;
        public int foregroundColor = Color.BLACK;
        public int backgroundColor = Color.WHITE;

        public QrCodeBuilder(@NonNull CharSequence content) {
            this.size = 800;
            this.content = content;
        }

        public QrCodeBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public QrCodeBuilder setForegroundColor(int foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        public QrCodeBuilder setSize(int size) {
            this.size = size;
            return this;
        }

        /**
         * Encodes a square of size by size; a null view is allowed, in which case only the bitmap
         * is returned.
         */
        public Bitmap into(ImageView imageView) {
            Bitmap bm = encodeBitmap(this.content, this.size, this.size, this.backgroundColor, this.foregroundColor);
            if (imageView != null) {
                imageView.setImageBitmap(bm);
            }
            return bm;
        }
    }
}
