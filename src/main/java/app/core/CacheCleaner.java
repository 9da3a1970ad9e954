/*
 * Clears and measures the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. clearCache and getCacheSize walk the same two directories,
 * recursing through deleteDir or getFolderSize. getCacheSize then turns the byte total into short
 * text through formatSize.
 */
package app.core;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 用户缓存清理工具
 * <p>
 */
public class CacheCleaner {

    /**
     * 清除应用程序缓存内容
     */
    public static void clearCache(Context context) {
        //删除/data/data/packagename/cache/下的内容
        deleteDir(context.getCacheDir());
        //删除外部存储/Android/data/packagename/cache/下的内容
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    public static String getCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /**
     * Deletes children depth-first and stops at the first child that cannot be deleted, returning
     * false and leaving the rest in place; a plain file skips the loop and is deleted directly.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            //递归清除子目录内容
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
        }
        //目录此时为空，可删除
        return dir.delete();
    }

    /**
     * Sums file lengths recursively; an exception while listing is printed and the total gathered
     * so far is returned.
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                // 如果下面还有文件
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Example: 1572864 bytes is 1536 KB, then 1.5 MB, shown as 1.5M; anything under 1024 bytes
     * shows 0M. Megabyte and gigabyte values go through Double.toString before rounding half up to
     * one decimal.
     */
    public static String formatSize(double s) {
        double kiloByte = s / 1024;
        if (kiloByte < 1) {
            return "0M";
        } else {
            double megaByte = kiloByte / 1024;
            double gigaByte = megaByte / 1024;
            if (gigaByte < 1) {
                BigDecimal result1 = new BigDecimal(Double.toString(megaByte));
                return result1.setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
            }
            double teraBytes = gigaByte / 1024;
            if (teraBytes < 1) {
                BigDecimal result2 = new BigDecimal(Double.toString(gigaByte));
                return result2.setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
            }
            BigDecimal result3 = new BigDecimal(teraBytes);
            return result3.setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        }
    }

}
