/*
 * Runs once after the popup's content is first laid out. It caps the folder list at three quarters
 * of the content height, sets the margin height from selectedIndex, and then starts the entry
 * animation.
 */
package app.picker;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * 布局监听
 */
public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final FolderPopup popup;
  public final View anchorView;

  public PopupLayoutListener(FolderPopup popup, View anchorView) {
    this.popup = popup;
    this.anchorView = anchorView;
  }

  @Override public void onGlobalLayout() {
    ViewTreeObserver observer = anchorView.getViewTreeObserver();
    // The listener is removed first so the resizing and animateIn happen only once, not after each
    // later layout pass.
    observer.removeGlobalOnLayoutListener(this);

    // Integer math caps the list at 6/8 of the content. An 800 px content gives a 600 px cap, so a
    // 700 px list is set to 600 and a 400 px list keeps 400.
    int maxHeight = anchorView.getHeight() * 6 / 8;
    int h = popup.listView.getHeight();
    ViewGroup.LayoutParams params = popup.listView.getLayoutParams();
    params.height = h > maxHeight ? maxHeight : h;
    popup.listView.setLayoutParams(params);

    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) popup.margin.getLayoutParams();
    lp.height = popup.selectedIndex;
    popup.margin.setLayoutParams(lp);

    popup.animateIn();
  }
}
