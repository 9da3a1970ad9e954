package app.geo;

import android.content.Context;

/**
 * Shares the given title and content text from the supplied context.
 */
public interface ShareLauncher {
    void share(Context context, String title, String content);
}
