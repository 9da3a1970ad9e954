/*
 * A worker thread that holds a crop view, a bitmap, a compress format and a target file, and
 * passes all four to CropImageView's static helper when run. The four fields are final and set
 * only in the constructor.
 */
package app.picker;

import android.graphics.Bitmap;

import com.lqr.imagepicker.view.CropImageView;

import java.io.File;

/**
 * 裁剪，保存bitmap
 */
public class CropSaveThread extends Thread {

  public final CropImageView cropView;
  public final Bitmap bitmap;
  public final Bitmap.CompressFormat format;
  public final File file;

  public CropSaveThread(CropImageView cropView, Bitmap bitmap, Bitmap.CompressFormat format, File file) {
    this.cropView = cropView;
    this.bitmap = bitmap;
    this.format = format;
    this.file = file;
  }

  @Override
  public void run() {
    CropImageView.a(cropView, bitmap, format, file);
  }
}
