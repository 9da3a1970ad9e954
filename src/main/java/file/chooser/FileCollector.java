/*
 * Wraps every entry handed to accept as a LocalFile and adds it to the caller's list, with no
 * filtering. accept always answers false, so the caller reads the results from that list.
 */
package file.chooser;

import group.pals.android.lib.ui.filechooser.io.localfile.LocalFile;
import group.pals.android.lib.ui.filechooser.services.LocalFileProvider;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/**
 * No filter, only collect all matched files.
 */
public class FileCollector implements FileFilter {
    public final LocalFileProvider provider;
    public final List<LocalFile> files;

    public FileCollector(LocalFileProvider provider, List<LocalFile> files) {
        super();
        this.provider = provider;
        this.files = files;
    }

    @Override
    public boolean accept(File pathname) {
        files.add(new LocalFile(pathname));
        // Returning false means File.listFiles(FileFilter) builds an empty array; the work happens
        // only through the side effect on files.
        return false;
    }

}
