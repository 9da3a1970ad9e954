package image.cache;

import ioutil.IoUtils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 用于缓存图片二进制数据。
 */
public interface DiskCache {
  /** 获取缓存根目录 */
  File getDirectory();

  /** 根据键获取本地文件引用 */
  File get(String key);

  /** 通过流写入缓存 */
  boolean putStream(String key, InputStream is, IoUtils.CopyListener listener)
      throws IOException;

  /** 将 Bitmap 写入缓存 */
  boolean putBitmap(String key, Bitmap bitmap) throws IOException;

  /** 删除指定键的缓存 */
  boolean remove(String key);

  /** 关闭缓存 */
  void close();

  /** 清空缓存 */
  void clear();
}
