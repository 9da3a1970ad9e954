/*
 * Tracks the exit animation started by FolderPopup.animateOut. At the start it makes the folder
 * list visible, and at the end it calls the popup's callSuperDismiss to close the window. Cancel
 * and repeat do nothing.
 */
package app.picker;

import android.animation.Animator;
import android.view.View;

/**
 * 动画监听
 */
public class PopupAnimListener implements Animator.AnimatorListener {
  public final FolderPopup popup;

  public PopupAnimListener(FolderPopup popup) {
    this.popup = popup;
  }

  @Override public void onAnimationStart(Animator animation) {
    popup.listView.setVisibility(View.VISIBLE);
  }

  /**
   * The popup window stays open until this runs, because FolderPopup.dismiss only starts the
   * animation.
   */
  @Override public void onAnimationEnd(Animator animation) {
    popup.callSuperDismiss();
  }

  @Override public void onAnimationRepeat(Animator animation) {}
  @Override public void onAnimationCancel(Animator animation) {}
}
