/*
 * Listens to one item's remove fade for ItemChangeAnimator. Start calls k(holder). Cancel restores
 * full alpha so the view is not left half-faded. End detaches this listener, calls j(holder),
 * removes the holder from the tracking list shown and lets the animator check for completion.
 */
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class RemoveFadeListener extends AnimatorListenerAdapter {
    public final ItemChangeAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator viewAnimator;

    public RemoveFadeListener(ItemChangeAnimator itemChangeAnimator, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator viewPropertyAnimator) {
        this.animator = itemChangeAnimator;
        this.holder = holder;
        this.view = view;
        this.viewAnimator = viewPropertyAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animation) {
        this.animator.k(this.holder);
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationCancel(Animator animation) {
        this.view.setAlpha(1.0f);
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animation) {
        // The listener is detached before anything else because a view's ViewPropertyAnimator is
        // shared across animations. Keeping it would run this bookkeeping again for the next
        // animation on the view.
        this.viewAnimator.setListener(null);
        this.animator.j(this.holder);
        this.animator.addAnimations.remove(this.holder);
        this.animator.dispatchFinishedWhenDone();
    }
}
