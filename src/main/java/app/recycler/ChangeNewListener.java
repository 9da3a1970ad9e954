/*
 * Listens to the new holder's side of a change animation for ItemChangeAnimator. Start calls
 * b(newHolder, false) and end calls a(newHolder, false), where ChangeOldListener passes true for
 * the old holder. On end it also resets the view, untracks the holder and lets the animator check
 * for completion.
 */
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ChangeNewListener extends AnimatorListenerAdapter {
    public final ItemChangeAnimator animator;
    public final ItemChangeAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;

    public ChangeNewListener(ItemChangeAnimator itemChangeAnimator, ItemChangeAnimator.ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.animator = itemChangeAnimator;
        this.changeInfo = changeInfo;
        this.viewAnimator = viewPropertyAnimator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animation) {
        this.animator.b(this.changeInfo.newHolder, false);
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animation) {
        this.viewAnimator.setListener(null);
        // Alpha and both translations go back to their resting values so the view shows in its
        // laid-out spot, fully opaque, after the animation.
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        this.animator.a(this.changeInfo.newHolder, false);
        // The holder leaves changeAnimations before dispatchFinishedWhenDone, so that check no
        // longer counts this animation as running.
        this.animator.changeAnimations.remove(this.changeInfo.newHolder);
        this.animator.dispatchFinishedWhenDone();
    }
}
