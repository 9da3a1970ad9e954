/*
 * Turns each entry handed to accept into a LocalFile and appends it to the caller's list when the
 * optional filter agrees. accept always returns false, so the collected list is the only output.
 */
package file.chooser;

import group.pals.android.lib.ui.filechooser.io.localfile.LocalFile;
import group.pals.android.lib.ui.filechooser.services.LocalFileProvider;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/**
 * Adds the files accepted by the optional filter to a list.
 */
public class FilteredFileCollector implements FileFilter {
    public final LocalFileProvider provider;
    /**
     * When null, every entry is kept; otherwise filter.a decides per file.
     */
    public final ki.a_2 filter;
    public final List<LocalFile> files;

    public FilteredFileCollector(LocalFileProvider provider,
                          ki.a_2 filter,
                          List<LocalFile> files) {
        super();
        this.provider = provider;
        this.filter = filter;
        this.files = files;
    }

    @Override
    public boolean accept(File pathname) {
        LocalFile f = new LocalFile(pathname);

        //Apply custom filter
        if (filter == null || filter.a(f))
            files.add(f);

        // Answering false keeps the listing call's own array empty, so callers use files instead.
        return false;
    }

}
