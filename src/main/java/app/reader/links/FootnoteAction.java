/*
 * Acts on the currently outlined text region according to what it holds. Internal and footnote
 * links show the footnote as a toast or a custom popup, or open it directly. External links are
 * opened from a background thread. Images open in an image viewer activity, and words are sent to
 * the dictionary. The popup helpers each measure the inflated view and compare it with the region
 * and the display size to place the popup and its arrow. Static accessors expose the protected
 * reader and activity fields to the listener and task classes in this package, which call back
 * after run has returned.
 */
package app.reader.links;

import com.github.johnpersano.supertoasts.SuperToast;
import com.github.johnpersano.supertoasts.util.OnClickWrapper;
import com.github.johnpersano.supertoasts.util.OnDismissWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.johnpersano.supertoasts.SuperActivityToast;

import org.geometerplus.android.fbreader.FBAndroidAction;
import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.dict.DictionaryUtil;
import org.geometerplus.android.fbreader.image.ImageViewActivity;
import org.geometerplus.android.fbreader.network.BookDownloader;
import org.geometerplus.android.util.OrientationUtil;
import org.geometerplus.fbreader.Paths;
import org.geometerplus.fbreader.bookmodel.FBHyperlinkType;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.network.NetworkLibrary;
import org.geometerplus.fbreader.util.AutoTextSnippet;
import org.geometerplus.zlibrary.core.resources.ZLResource;
import org.geometerplus.zlibrary.text.view.ZLTextHyperlink;
import org.geometerplus.zlibrary.text.view.ZLTextHyperlinkRegionSoul;
import org.geometerplus.zlibrary.text.view.ZLTextImageRegionSoul;
import org.geometerplus.zlibrary.text.view.ZLTextRegion;
import org.geometerplus.zlibrary.text.view.ZLTextWordRegionSoul;

public class FootnoteAction extends FBAndroidAction {
	public FootnoteAction(FBReader baseActivity, FBReaderApp fbreader) {
		super(baseActivity, fbreader);
	}

	// Accessors to the protected fields, used by the helper classes of this action.
	public static FBReaderApp readerForClick(FootnoteAction action) {
		return action.Reader;
	}

	public static FBReaderApp readerForFootnote(FootnoteAction action) {
		return action.Reader;
	}

	public static FBReaderApp readerForDismiss(FootnoteAction action) {
		return action.Reader;
	}

	public static FBReaderApp readerForRepaint(FootnoteAction action) {
		return action.Reader;
	}

	public static FBReader outlineActivity(FootnoteAction action) {
		return action.BaseActivity;
	}

	public static FBReader networkActivity(FootnoteAction action) {
		return action.BaseActivity;
	}

	public static FBReader messageActivity(FootnoteAction action) {
		return action.BaseActivity;
	}

	public static FBReader startActivity(FootnoteAction action) {
		return action.BaseActivity;
	}

	public static FBReader uiActivity(FootnoteAction action) {
		return action.BaseActivity;
	}

	@Override
	public boolean isEnabled() {
		// Enabled only while some region is outlined; run reads the region again and returns early
		// if it has gone.
		return Reader.getTextView().getOutlinedRegion() != null;
	}

	@Override
	public void run(Object... params) {
		final ZLTextRegion region = Reader.getTextView().getOutlinedRegion();
		if (region == null) {
			return;
		}
		
		final ZLTextRegion.Soul soul = region.getSoul();
		// The outline is cleared and the view repainted before the link is handled; for toast and
		// popup cases it is put back after the toast or popup is shown.
		if (soul instanceof ZLTextHyperlinkRegionSoul) {
			Reader.getTextView().hideOutline();
			Reader.getViewWidget().repaint();
			final ZLTextHyperlink hyperlink = ((ZLTextHyperlinkRegionSoul)soul).Hyperlink;
			// Hyperlink types other than these three match no case, so only the outline clearing
			// above takes effect.
			switch (hyperlink.Type) {
	    case FBHyperlinkType.INTERNAL:
      case FBHyperlinkType.FOOTNOTE: {
        final AutoTextSnippet snippet = Reader.getFootnoteData(hyperlink.Id);
          
        // With no footnote data for the id nothing else happens: the link is not marked visited
        // and nothing opens.
        if (snippet != null) {
          Reader.Collection.markHyperlinkAsVisited(Reader.getCurrentBook(), hyperlink.Id);
            
          final boolean toastShow;
          // Worked cases: footnotesOnly with an INTERNAL link gives false, so the target opens
          // directly via tryOpenFootnote; footnotesAndSuperscripts with an INTERNAL link in a
          // vertically aligned region gives true; any other option value gives false.
          switch (Reader.MiscOptions.ShowFootnoteToast.getValue()) {
            case footnotesOnly:
              toastShow = hyperlink.Type == FBHyperlinkType.FOOTNOTE;
              break;
            case footnotesAndSuperscripts:
              toastShow = hyperlink.Type == FBHyperlinkType.FOOTNOTE || region.isVerticallyAligned();
              break;
            case allInternalLinks:
              toastShow = true;
              break;
            default:
            toastShow = false;
          }
            
          if (toastShow) {
          	
            // End-of-text snippets go to the custom popup; others get a toast whose button opens
            // the full footnote through FootnoteClickListener and whose dismissal clears the
            // outline through FootnoteDismissListener.
            if (snippet.IsEndOfText) {
              /* footnote or (last) comment */
            	showFootnotePopup(region, snippet);
            	
            } else {
              final SuperActivityToast toast = new SuperActivityToast(BaseActivity, SuperToast.Type.BUTTON);
              toast.setButtonIcon(
              	android.R.drawable.ic_menu_more,
              	ZLResource.resource("toast").getResource("more").getValue()
              );
              toast.setOnClickWrapper(new OnClickWrapper("ftnt", new FootnoteClickListener(this, hyperlink)));
              toast.setText(snippet.getText());
              toast.setDuration(Reader.MiscOptions.FootnoteToastDuration.getValue().Value);
              toast.setOnDismissWrapper(new OnDismissWrapper("ftnt", new FootnoteDismissListener(this)));
              BaseActivity.showToast(toast);
            }
            // Restores the highlight cleared above so the region stays marked while the toast or
            // popup is visible.
            Reader.getTextView().outlineRegion(region);
          } else {
            Reader.tryOpenFootnote(hyperlink.Id);
          }
        }
          break;
	    }
			case FBHyperlinkType.EXTERNAL: {
				openInBrowser(hyperlink.Id);
				break;
			}
			}
		} else if (soul instanceof ZLTextImageRegionSoul) {
			Reader.getTextView().hideOutline();
			Reader.getViewWidget().repaint();
			// A null image URL leaves only the cleared outline; any exception while starting the
			// viewer is printed and otherwise ignored.
			final String url = ((ZLTextImageRegionSoul)soul).ImageElement.URL;
			if (url != null) {
				try {
					final Intent intent = new Intent();
					intent.setClass(BaseActivity, ImageViewActivity.class);
					intent.putExtra("fbreader.imageview.url", url);
					intent.putExtra("fbreader.imageview.background",
									Reader.ImageOptions.ImageViewBackground.getValue().intValue());
					OrientationUtil.startActivity(BaseActivity, intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (soul instanceof ZLTextWordRegionSoul) {
			// For words the outline is not cleared here; the OutlineRegionTask gives the
			// dictionary helper a way to outline this word again through the activity.
			DictionaryUtil.openTextInDictionary(
				BaseActivity,
				((ZLTextWordRegionSoul)soul).Word.getString(),
				true,
				region.getTop(),
				region.getBottom(),
				new OutlineRegionTask(this, soul)
			);
		}
	}

  /**
   * 展示自定义 footnote
   */
  private void showFootnotePopup (ZLTextRegion region, AutoTextSnippet snippet) {
  	
    PopupWindow pw = new PopupWindow(BaseActivity);
    View footnotePopupView = LayoutInflater.from(BaseActivity).inflate(2131493257, null);

    final TextView footnoteBodyView = (TextView)footnotePopupView.findViewById(2131297420);
    // Caps the text width at about 70% of the screen, dividing first: a width of 1080 gives 108 *
    // 7 = 756 pixels.
    footnoteBodyView.setMaxWidth(BaseActivity.getResources().getDisplayMetrics().widthPixels/10*7);
    footnoteBodyView.setText(snippet.getText());

    final ImageView arrowView = (ImageView)footnotePopupView.findViewById(2131296830);

    // When there is not enough room below the region, the arrow is moved below the body and given
    // another image, and the body gets new wrap-content params with no layout rules.
    if(popupOverflowsBottom(region, footnotePopupView)) {
      RelativeLayout.LayoutParams paramsT = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT
      );

      paramsT.addRule(
    	RelativeLayout.BELOW,
    	footnoteBodyView.getId()
    	);

      footnoteBodyView.setLayoutParams(new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT
      ));

      arrowView.setLayoutParams(paramsT);
      arrowView.setImageResource(2131231482);
    }

    // The arrow is aligned before the position is computed; each helper measures the view again
    // with no constraints, so all of them work from the same size.
    alignArrow(arrowView, region, footnotePopupView);

    int[] popupPosition 	= 	computePopupPosition(region, footnotePopupView);

    pw.setContentView(footnotePopupView);
    // Focus, outside touch and a background drawable are set together so that a tap outside the
    // popup can close it.
    pw.setFocusable(true);
    pw.setOutsideTouchable(true);
    pw.setBackgroundDrawable(new ColorDrawable());
    // The computed x and y are passed as offsets from the main view used as the anchor.
    pw.showAsDropDown(BaseActivity.myMainView, popupPosition[0], popupPosition[1]);
  }
  
  private boolean popupOverflowsBottom(ZLTextRegion region, View v) {
		Activity a = BaseActivity;
		int[] popup 		= 	new int[] { region.getLeft(), region.getTop() };
		int height 			= 	region.getBottom() - region.getTop();
		int displayHeight 	= 	a.getResources().getDisplayMetrics().heightPixels;

		v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int popupHeight 	= 	v.getMeasuredHeight();
		boolean bottom 		= 	false;

		// True when the space under the region is smaller than the popup: a display 1920 high,
		// region top 1700 and height 40 leave 180 pixels, so a 300-pixel popup sets it.
		if (displayHeight - popup[1] - height < popupHeight)
			bottom = true;
		else
			bottom = false;

		return bottom;
	}

  
  
  private int[] computePopupPosition(ZLTextRegion region, View v) {
		int[] ret = new int[2];
		Activity a = BaseActivity;
		int[] popup 	= 	new int[] { region.getLeft(), region.getTop() };
		int width 		= 	region.getRight() - region.getLeft();
		int height 		= 	region.getBottom() - region.getTop();

		int displayWidth = a.getResources().getDisplayMetrics().widthPixels;
		int displayHeight = a.getResources().getDisplayMetrics().heightPixels;

		v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int popupHeight = v.getMeasuredHeight();
		int popupWidth = v.getMeasuredWidth();

		boolean bottom = false;
		// 自动判断是否显示在 popup 下面.
		if (displayHeight - popup[1] - height < popupHeight)
			bottom = true;
		else
			bottom = false;
		// 自动判断弹窗的位置(相对于屏幕).
		int offsets = 0;
		if (popupWidth < width)
			offsets = (popupWidth - width);

		// Centres the popup on the region, and shifts it further left by the width difference only
		// when the popup is narrower: left 100, width 60 and popup 200 give 100 + 30 - 100 - 140 =
		// -110.
		ret[0] = popup[0] + width / 2 - popupWidth / 2 + offsets;

		// Above the region when it would overflow, for example top 1700 and popup height 300 give
		// 1400; otherwise it sits just under the region's bottom.
		if (bottom)
			ret[1] = popup[1] - popupHeight;
		else
			ret[1] = popup[1] + height;

		return ret;
	}

  /**
   * 箭头的对齐位置
   */
  private void alignArrow(ImageView arrowView, ZLTextRegion region, View v) {
		Activity a = BaseActivity;

		int[] popup 	= new int[] { region.getLeft(), region.getTop() };
		int width 		= region.getRight() - region.getLeft();
		int height 		= region.getBottom() - region.getTop();
		int displayWidth = a.getResources().getDisplayMetrics().widthPixels;
		int displayHeight = a.getResources().getDisplayMetrics().heightPixels;
		v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int popupHeight 	= v.getMeasuredHeight();
		int popupWidth 		= v.getMeasuredWidth();
		int offsets 		= 0;

		// Finds the popup's left edge as the centred position kept on screen: if the right edge
		// would pass the display, it is pinned to displayWidth - popupWidth, and a negative left
		// edge becomes 0.
		if ((popup[0] + width / 2 + popupWidth / 2) > displayWidth) {
			offsets 		= 	displayWidth - popupWidth;
		}
		else {
			offsets 		= 	popup[0] + width / 2 - popupWidth / 2;
			if (offsets < 0)
				offsets 	= 	0;
		}
		// The arrow margin is the region centre relative to that edge; with display 1080, left
		// 1000, width 40 and popup 400, the edge is 680 and the margin is 1020 - 680 = 340, minus
		// 8dp.
		int margin 			= 	region.getLeft() + width / 2 - offsets;
		// Needs RelativeLayout params on the arrow; in the overflow case these are the ones set
		// just before this call.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
		params.setMargins((int) (margin - dpToPixels(BaseActivity, 8)), 0, 0, 0);
		arrowView.setLayoutParams(params);
	}
  
  public float dpToPixels (Context context, float dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adds 0.5 so the result rounds when truncated: 8dp at density 2.75 gives 22.5, and 340 - 22.5
    // = 317.5 becomes a margin of 317.
    return (dp * scale + 0.5f);
  }
  
  private void openInBrowser(String url) {
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		// When BookDownloader accepts the uri, the intent targets it and the URL is not fully
		// rewritten; otherwise a generic view intent is used with rewriteAll true.
		boolean rewriteAll = !BookDownloader.acceptsUri(Uri.parse(url), null);
		if (!rewriteAll) {
			intent.setClass(BaseActivity, BookDownloader.class);
			intent.putExtra("fbreader.downloader.show.notifications", 3);
		}
		// The library is looked up here, but its initialisation and the URL rewrite run on a new
		// thread in OpenLinkTask.
		final NetworkLibrary library = NetworkLibrary.Instance(Paths.systemInfo(BaseActivity));
		(new Thread(new OpenLinkTask(this, url, library, intent, rewriteAll))).start();
	}
}
