/*
 * File helpers for the zip download flow. They unpack an archive into a folder with a path check
 * on every entry, delete recursively, apply a size-based completeness check and create cache or
 * external folders. unzip keeps going after a failing entry and reports success only if every
 * entry was written and closed without error.
 */
package zip.download;

import app.common.FileUtils;

import app.net.LogUtils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * ZIP文件工具
 */
public class ZipUtils {
    public static final String TAG = "file";

    /**
     * 解压
     *
     * @param srcZipFile 待解压的文件
     * @param outPath    解压到的文件夹
     * @return 是否全部解压成功
     */
    public static boolean unzip(File srcZipFile, String outPath) {
        ZipFile zipFile = null;
        File path = new File(outPath);
        //如果输出目录不存在，创建
        if (!path.exists()) {
            if (!path.mkdirs())
                return false;
        }
        //如果不是文件夹，则先删除再创建
        else if (!path.isDirectory()) {
            // A plain file at the target path is removed so the folder can be created in its
            // place.
            deleteRecursive(path);
            if (!path.mkdirs())
                return false;
        }
        //尝试开启zip文件
        try {
            // An unreadable or non-zip source returns false before any entry is written.
            zipFile = new ZipFile(srcZipFile);
        } catch (IOException e) {
            zipFile = null;
        }
        //如果开启zip文件失败
        if (zipFile == null)
            return false;

        //遍历zip文件里的条目
        Enumeration<? extends ZipEntry> en = zipFile.entries();
        InputStream in = null;
        FileOutputStream out = null;
        boolean bSucceed = true;
        while (en.hasMoreElements()) {
            try {
                //新建文件
                ZipEntry zipEntry = en.nextElement();
                String filePath = outPath + File.separator + zipEntry.getName();//把条目名称转为文件的路径
                filePath = new String(filePath.getBytes("UTF-8"), "UTF-8");
                File file = new File(filePath);
                // A canonical-path check refuses an entry such as ../x that resolves outside the
                // target; the IOException is logged and marks the result false, and later entries
                // still run.
                if (!isInsideDirectory(path, file)) {
                    throw new IOException("Zip entry is outside the target directory: " + zipEntry.getName());
                }
                //条目是一个文件夹，跳过
                if (zipEntry.isDirectory()) {
                    continue;
                }
                //条目是一个文件
                else {
                    // An existing file over 100 bytes is kept and not rewritten; a smaller one is
                    // deleted and extracted again.
                    if (file.exists() && !isValidZip(file)) {//如果文件已经存在，但是文件不完整
                        file.delete();
                    }
                    if (!file.exists()) {
                        //父目录不存在，先创建其父目录
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                        out = new FileOutputStream(file);
                        // One 1 MiB buffer per written entry; the loop copies until read returns
                        // no more bytes.
                        byte[] buffer = new byte[1024 * 1024];//1M
                        in = zipFile.getInputStream(zipEntry);
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                    } else {
                        in = null;
                        out = null;
                    }
                }
            } catch (IOException e) {
                bSucceed = false;
                LogUtils.error(TAG, e);
            } finally {
                // Streams are closed after each entry even when it failed; a failure to close also
                // counts as overall failure.
                try {
                    if (in != null)
                        in.close();
                    if (out != null)
                        out.close();
                } catch (IOException e) {
                    bSucceed = false;
                    LogUtils.error(TAG, e);
                }
            }
        }
        return bSucceed;
    }

    /**
     * 文件是否位于指定目录之内
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The trailing separator stops a sibling with the same prefix from passing: for dir
        // /a/out, the path /a/outside/f does not start with /a/out/ and is rejected.
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * 递归删除文件
     */
    public static void deleteRecursive(File file) {
        // Files are deleted, and folders are emptied depth-first and then removed; a path that is
        // neither, such as a missing one, is left alone, and failed deletions are ignored.
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                file.delete();
                return;
            }
            for (File f : files) {
                deleteRecursive(f);
            }
            file.delete();
        }
    }

    /**
     * 是否是正常zip文件
     */
    public static boolean isValidZip(File zip) {
        // Checks only that the path is a file over 100 bytes; the archive is not opened, so a
        // truncated zip of that size passes.
        return zip != null && zip.isFile() && zip.length() > 100;
    }

    /**
     * 获得缓存子文件夹路径，不存在时创建
     */
    public static String getSubDirectory(Context context, String subDir) {
        // A null cache path or a failed mkdirs returns null; a plain file occupying the path is
        // deleted and replaced by a folder.
        String cacheDir = FileUtils.getCacheDirectory(context, subDir);
        if (cacheDir == null)
            return null;

        //如果文件夹不存在创建
        File dir = new File(cacheDir);
        if (dir.exists()) {
            if (dir.isDirectory()) {
                return cacheDir;
            } else {
                //删除 然后创建目录
                dir.delete();
                if (dir.mkdirs()) {
                    return cacheDir;
                } else {
                    return null;
                }
            }
        } else {
            //创建目录
            if (dir.mkdirs()) {
                return cacheDir;
            } else {
                return null;
            }
        }
    }

    public static String getExternalDirectory(Context context) {
        String state = Environment.getExternalStorageState();
        // Only when storage is mounted does this return the storage root plus a dot-prefixed
        // package-name folder, such as <root>/.<packageName>; otherwise it returns null.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            StringBuilder sb = new StringBuilder();
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            sb.append(absolutePath);
            //用"."表示隐藏
            sb.append("/.");
            sb.append(context.getPackageName());
            return sb.toString();
        } else
            return null;
    }

    /**
     * Gives the same result as deleteRecursive but checks existence first; when listFiles returns
     * null it still tries to delete the folder itself.
     */
    public static void deleteQuietly(File file) {
        if (!file.exists())
            return;
        if (file.isFile()) {
            file.delete();
            return;
        }

        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File tmpFile : files) {
                deleteQuietly(tmpFile);
            }
        }
        file.delete();
    }
}
