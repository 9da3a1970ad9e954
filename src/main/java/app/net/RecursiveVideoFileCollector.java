/*
 * A FileFilter used for its side effects during a recursive video scan. Each file whose extension
 * is in a fixed list is appended to the shared list as a one-entry map from absolute path to name.
 * Each subdirectory is scanned at once through MediaUtils.scanDirectory, which builds another
 * collector over the same list.
 */
package app.net;

import java.io.File;
import java.io.FileFilter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RecursiveVideoFileCollector implements FileFilter {
    /**
     * The caller's list itself, shared by every nested collector, so matches from the whole tree
     * accumulate in one place.
     */
    public final List found;

    public RecursiveVideoFileCollector(List found) {
        this.found = found;
    }

    @Override
    public boolean accept(File f) {
        String name = f.getName();
        // Everything after the last dot is compared, so "clip.final.mkv" matches ".mkv".
        int extDot = name.lastIndexOf('.');
        // Directories take the else branch whatever their name, so a folder named "clips.mp4" is
        // walked, not added. A file with no dot is rejected.
        if (extDot != -1 && !f.isDirectory()) {
            String ext = name.substring(extDot);
            // Matching ignores case, so ".MKV" counts, while "a.mp4.bak" yields ".bak" and is
            // rejected.
            if (ext.equalsIgnoreCase(".mp4") || ext.equalsIgnoreCase(".3gp")
                    || ext.equalsIgnoreCase(".wmv") || ext.equalsIgnoreCase(".ts")
                    || ext.equalsIgnoreCase(".rmvb") || ext.equalsIgnoreCase(".mov")
                    || ext.equalsIgnoreCase(".m4v") || ext.equalsIgnoreCase(".avi")
                    || ext.equalsIgnoreCase(".m3u8") || ext.equalsIgnoreCase(".3gpp")
                    || ext.equalsIgnoreCase(".3gpp2") || ext.equalsIgnoreCase(".mkv")
                    || ext.equalsIgnoreCase(".flv") || ext.equalsIgnoreCase(".divx")
                    || ext.equalsIgnoreCase(".f4v") || ext.equalsIgnoreCase(".rm")
                    || ext.equalsIgnoreCase(".asf") || ext.equalsIgnoreCase(".ram")
                    || ext.equalsIgnoreCase(".mpg") || ext.equalsIgnoreCase(".v8")
                    || ext.equalsIgnoreCase(".swf") || ext.equalsIgnoreCase(".m2v")
                    || ext.equalsIgnoreCase(".asx") || ext.equalsIgnoreCase(".ra")
                    || ext.equalsIgnoreCase(".ndivx") || ext.equalsIgnoreCase(".xvid")) {
                Map fileMap = new HashMap();
                // Key is the full path and value the bare name, so /x/a.mp4 maps to a.mp4.
                fileMap.put(f.getAbsolutePath(), f.getName());
                found.add(fileMap);
                return true;
            }
        } else if (f.isDirectory()) {
            MediaUtils.scanDirectory(found, f);
        }
        return false;
    }

}
