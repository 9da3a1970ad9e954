/*
 * Runnable that asks the reader activity to outline the given region soul; FootnoteAction passes
 * it to the dictionary helper for word regions.
 */
package app.reader.links;

import org.geometerplus.zlibrary.text.view.ZLTextRegion;

public class OutlineRegionTask implements Runnable {
  public final FootnoteAction action;
  public final ZLTextRegion.Soul soul;

  public OutlineRegionTask(FootnoteAction action, ZLTextRegion.Soul soul) {
    this.action = action;
    this.soul = soul;
  }

  @Override
  public void run() {
    FootnoteAction.outlineActivity(action).outlineRegion(soul);
  }
}
