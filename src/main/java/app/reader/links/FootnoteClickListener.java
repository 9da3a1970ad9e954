/*
 * Handles the button on a footnote toast: it clears the text outline and asks the reader to open
 * the full footnote for the hyperlink id captured when the toast was built.
 */
package app.reader.links;

import com.github.johnpersano.supertoasts.SuperToast;

import android.os.Parcelable;
import android.view.View;

import org.geometerplus.zlibrary.text.view.ZLTextHyperlink;

public class FootnoteClickListener implements SuperToast.OnClickListener {
  public final FootnoteAction action;
  public final ZLTextHyperlink hyperlink;

  public FootnoteClickListener(FootnoteAction action, ZLTextHyperlink hyperlink) {
    this.action = action;
    this.hyperlink = hyperlink;
  }

  @Override
  public void onClick(View view, Parcelable token) {
    FootnoteAction.readerForClick(action).getTextView().hideOutline();
    FootnoteAction.readerForFootnote(action).tryOpenFootnote(hyperlink.Id);
  }
}
