/*
 * A FileFilter that gathers video files from the top-level listing in MediaUtils.getVideoFiles. It
 * appends each match to the shared list as a one-entry map from absolute path to name.
 * Subdirectories go to MediaUtils.scanDirectory, so deeper levels are handled by
 * RecursiveVideoFileCollector with the same rules.
 */
package app.net;

import java.io.File;
import java.io.FileFilter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VideoFileCollector implements FileFilter {
    public final List found;

    public VideoFileCollector(List found) {
        this.found = found;
    }

    @Override
    public boolean accept(File f) {
        String name = f.getName();
        // The extension starts at the last dot. So "a.b.mp4" yields ".mp4" and is matched.
        int extDot = name.lastIndexOf('.');
        // Directories skip the extension check even when named like a video, and dot-less files
        // are rejected.
        if (extDot != -1 && !f.isDirectory()) {
            String ext = name.substring(extDot);
            // Compared without case, so ".MP4" matches just as ".mp4" does.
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
                fileMap.put(f.getAbsolutePath(), f.getName());
                found.add(fileMap);
                // The true return only shapes the array listFiles builds, which getVideoFiles
                // discards; the list is the real output.
                return true;
            }
        } else if (f.isDirectory()) {
            // Descends at once, so a subdirectory's videos are added before later entries of this
            // listing.
            MediaUtils.scanDirectory(found, f);
        }
        return false;
    }
}
