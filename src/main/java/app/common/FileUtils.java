/*
 * String helpers that choose a cache directory path and split file names at their last dot.
 */
package app.common;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class FileUtils
{
    /**
     * Returns the external cache dir, with picturePath appended when it is non-empty. If external
     * storage is not mounted, it returns the relative text "Android/data/cache" instead. Example:
     * cache dir /x/cache and "img" give "/x/cache/img".
     */
    public static String getCacheDirectory(Context context, String picturePath)
    {
        File parent = null;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            parent = context.getExternalCacheDir();
            if (null == parent)
            {
                parent = new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/cache/" + picturePath);
            }

            if (null != parent && !parent.exists())
            {
                // Only parent is created; the picturePath subfolder added in the return is not
                // made here.
                parent.mkdirs();
            }
        }

        return null == parent ? "Android/data/cache" : (TextUtils.isEmpty(picturePath) ? parent.getAbsolutePath() : (parent.getAbsolutePath() + "/" + picturePath));
    }

    public static String removeExtension(String fileName)
    {
        if (fileName != null && fileName.length() > 0)
        {
            // Uses the last dot, so "a.b.jpg" gives "a.b" and ".bashrc" gives "".
            int i = fileName.lastIndexOf('.');

            if (i > -1 && i < fileName.length())
            {
                return fileName.substring(0, i);
            }
        }
        return fileName;
    }


    public static String getExtension(String fileName)
    {
        if (fileName != null && fileName.length() > 0)
        {
            int i = fileName.lastIndexOf('.');

            // A trailing dot or a missing dot fails this test, and then the whole name is
            // returned: "name." stays "name.".
            if (i > -1 && i < (fileName.length() - 1))
            {
                return fileName.substring(i + 1);
            }
        }
        return fileName;
    }

}
