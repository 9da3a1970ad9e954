/*
 * Prepares an external link on a background thread. It initialises the network library unless the
 * URL is an "fbreader-action:" link, then writes the rewritten URL into the shared intent. It then
 * posts StartActivityTask to the UI thread to launch that intent.
 */
package app.reader.links;

import android.content.Intent;
import android.net.Uri;

import org.geometerplus.android.fbreader.network.Util;
import org.geometerplus.android.fbreader.network.auth.ActivityNetworkContext;
import org.geometerplus.android.util.UIMessageUtil;
import org.geometerplus.fbreader.network.NetworkLibrary;
import org.geometerplus.zlibrary.core.network.ZLNetworkException;

public class OpenLinkTask implements Runnable {
  public final FootnoteAction action;
  public final String url;
  public final NetworkLibrary library;
  public final Intent intent;
  public final boolean rewriteAll;

  public OpenLinkTask(FootnoteAction action, String url, NetworkLibrary library, Intent intent, boolean rewriteAll) {
    this.action = action;
    this.url = url;
    this.library = library;
    this.intent = intent;
    this.rewriteAll = rewriteAll;
  }

  @Override
  public void run() {
    if (!url.startsWith("fbreader-action:")) {
      try {
        library.initialize(new ActivityNetworkContext(FootnoteAction.networkActivity(action)));
      } catch (ZLNetworkException e) {
        // On a network error the message is shown and the method returns, so the link is never
        // opened.
        e.printStackTrace();
        UIMessageUtil.showMessageText(FootnoteAction.messageActivity(action), e.getMessage());
        return;
      }
    }
    // The URL is rewritten twice, first by the library with the rewriteAll choice made in
    // openInBrowser and then by Util.rewriteUri.
    intent.setData(Util.rewriteUri(Uri.parse(library.rewriteUrl(url, rewriteAll))));
    FootnoteAction.uiActivity(action).runOnUiThread(new StartActivityTask(this));
  }
}
