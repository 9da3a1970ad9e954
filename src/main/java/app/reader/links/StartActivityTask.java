/*
 * Launches the intent prepared by OpenLinkTask, posted to the UI thread; if no activity can handle
 * it, the exception is printed and the link does nothing.
 */
package app.reader.links;

import android.content.ActivityNotFoundException;

import org.geometerplus.android.util.OrientationUtil;

public class StartActivityTask implements Runnable {
  public final OpenLinkTask task;

  public StartActivityTask(OpenLinkTask params) {
    this.task = params;
  }

  @Override
  public void run() {
    try {
      OrientationUtil.startActivity(FootnoteAction.startActivity(task.action), task.intent);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
    }
  }
}
