/*
 * When a footnote toast goes away, this removes the outline that FootnoteAction restored on the
 * region and repaints the view so the highlight disappears.
 */
package app.reader.links;

import com.github.johnpersano.supertoasts.SuperToast;

import android.view.View;

public class FootnoteDismissListener implements SuperToast.OnDismissListener {
  public final FootnoteAction action;

  public FootnoteDismissListener(FootnoteAction action) {
    this.action = action;
  }

  @Override
  public void onDismiss(View view) {
    FootnoteAction.readerForDismiss(action).getTextView().hideOutline();
    FootnoteAction.readerForRepaint(action).getViewWidget().repaint();
  }
}
