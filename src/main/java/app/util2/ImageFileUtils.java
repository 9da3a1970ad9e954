/*
 * Builds File objects for timestamp-named JPEG images and prepares a chat storage directory with a
 * crop subfolder and a .nomedia marker, using external storage only when it is mounted.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageFileUtils {
    public static final String TIMESTAMP_PATTERN = "yyyyMMddHHmmss";

    //  创建以时间戳命名的图片文件
    public static File createImageFile(Context mContext, String path) {
        // Names have one-second resolution, so two calls in the same second return the same file.
        String time_stamp = new SimpleDateFormat(TIMESTAMP_PATTERN, Locale.CHINA)
                .format(new Date());
        // 判断SD卡是否可用
        String cardState = Environment.getExternalStorageState();
        // path is appended to the storage root as a string, so it needs a leading separator.
        File mediaStorage = new File(Environment.getExternalStorageDirectory() + path);
        if (cardState.equals(Environment.MEDIA_MOUNTED)) {
            // 路径不存在时创建
            if (!mediaStorage.exists()) {
                mediaStorage.mkdirs();
            }
            // 创建文件
            File image = new File(mediaStorage, time_stamp + ".jpg");
            // Only the directory is created; the image file itself is not.
            return image;
        } else {
            // SD卡不可用
            // 创建文件
            File mediaStoragecache = mContext.getCacheDir();
            File image = new File(mediaStoragecache, time_stamp + ".jpg");
            return image;
        }
    }

    public static void prepareStorageDirs(String mDirectory) {
        //创建目录
        String cardState = Environment.getExternalStorageState();
        File chatFilesDirectory = new File(Environment.getExternalStorageDirectory() + mDirectory);
        File cropDir = new File(Environment.getExternalStorageDirectory() + mDirectory + "/crop");
        if (cardState.equals(Environment.MEDIA_MOUNTED)) {
            // 路径不存在时创建
            if (!cropDir.exists()) {
                // mkdirs also creates the parent chat directory, which must exist before .nomedia
                // can be created in it.
                cropDir.mkdirs();
            }
            File noMedia = new File(chatFilesDirectory, ".nomedia");
            if (!noMedia.exists()) {
                try {
                    noMedia.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
