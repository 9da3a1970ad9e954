/*
 * Listens to the old holder's side of a change animation for ItemChangeAnimator. Start calls
 * b(oldHolder, true) and end calls a(oldHolder, true), where ChangeNewListener passes false for
 * the new holder. On end it also resets the view, untracks the holder and lets the animator check
 * for completion.
 */
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ChangeOldListener extends AnimatorListenerAdapter {
    public final ItemChangeAnimator animator;
    public final ItemChangeAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;

    public ChangeOldListener(ItemChangeAnimator itemChangeAnimator, ItemChangeAnimator.ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.animator = itemChangeAnimator;
        this.changeInfo = changeInfo;
        this.viewAnimator = viewPropertyAnimator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animation) {
        this.animator.b(this.changeInfo.oldHolder, true);
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animation) {
        this.viewAnimator.setListener(null);
        // Alpha and translations are reset because the old view was faded or moved during the
        // change. Leaving them would show it offset or faded when it is reused.
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        this.animator.a(this.changeInfo.oldHolder, true);
        // The holder is removed before the completion check, so dispatchFinishedWhenDone sees one
        // fewer running change.
        this.animator.changeAnimations.remove(this.changeInfo.oldHolder);
        this.animator.dispatchFinishedWhenDone();
    }
}
