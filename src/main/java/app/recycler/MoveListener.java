/*
 * Listens to one item's move animation for ItemChangeAnimator. Start calls m(holder). Cancel
 * zeroes the translation on any axis that was moving. End, which Animator still delivers after a
 * cancel, detaches this listener, calls l(holder), untracks the holder and lets the animator check
 * for completion.
 */
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class MoveListener extends AnimatorListenerAdapter {
    public final ItemChangeAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator viewAnimator;

    public MoveListener(ItemChangeAnimator itemChangeAnimator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator viewPropertyAnimator) {
        this.animator = itemChangeAnimator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.viewAnimator = viewPropertyAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animation) {
        this.animator.m(this.holder);
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationCancel(Animator animation) {
        // Only an axis with a non-zero delta was translated, so only that axis is reset. A
        // cancelled move therefore snaps the view to its laid-out position instead of stopping
        // partway.
        if (this.deltaX != 0) {
            this.view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            this.view.setTranslationY(0.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animation) {
        // Clearing the listener stops the view's reused ViewPropertyAnimator from calling this
        // listener during a later animation.
        this.viewAnimator.setListener(null);
        this.animator.l(this.holder);
        this.animator.moveAnimations.remove(this.holder);
        this.animator.dispatchFinishedWhenDone();
    }
}
