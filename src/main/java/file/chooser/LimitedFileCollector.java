/*
 * Appends each entry the provider accepts to a shared list until the list reaches the size given
 * by provider.c(). Past that size, entries are dropped and the caller is told through a flag
 * array. accept always returns false, so results travel only through the list and the flag.
 */
package file.chooser;

import group.pals.android.lib.ui.filechooser.io.localfile.LocalFile;
import group.pals.android.lib.ui.filechooser.services.LocalFileProvider;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

/**
 * {@link FileFilter} for collecting matched files up to certain number.
 */
public class LimitedFileCollector implements FileFilter {
    public final LocalFileProvider provider;
    public final List<LocalFile> files;
    /**
     * A one-element array used as an out flag; null or an empty array simply disables the signal.
     */
    public final boolean[] limitReached;

    public LimitedFileCollector(LocalFileProvider provider,
                         List<LocalFile> files,
                         boolean[] limitReached) {
        super();
        this.provider = provider;
        this.files = files;
        this.limitReached = limitReached;
    }

    @Override
    public boolean accept(File pathname) {
        LocalFile f = new LocalFile(pathname);

        //Skip files the provider does not accept
        if (!provider.a(f))
            return false;

        // With provider.c() returning 3, the fourth accepted file finds the list at size 3, sets
        // the flag and is discarded.
        if (files.size() >= provider.c()) {
            if (limitReached != null && limitReached.length > 0)
                limitReached[0] = true;
            return false;
        }

        files.add(f);
        return false;
    }

}
