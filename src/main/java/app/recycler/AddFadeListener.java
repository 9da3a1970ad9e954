/*
 * Listens to one item's add animation for ItemChangeAnimator. Start calls o(holder). End detaches
 * this listener, restores full alpha, calls n(holder), drops the holder from a tracking list of
 * the animator and asks the animator to report completion once nothing else is running.
 */
package app.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class AddFadeListener extends AnimatorListenerAdapter {
    public final ItemChangeAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;

    public AddFadeListener(ItemChangeAnimator itemChangeAnimator, RecyclerView.ViewHolder holder, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.animator = itemChangeAnimator;
        this.holder = holder;
        this.viewAnimator = viewPropertyAnimator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animation) {
        this.animator.o(this.holder);
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animation) {
        // The listener is cleared first because a view's ViewPropertyAnimator is reused; without
        // this, a later animation on the same view would fire these callbacks again.
        this.viewAnimator.setListener(null);
        this.view.setAlpha(1.0f);
        this.animator.n(this.holder);
        this.animator.removeAnimations.remove(this.holder);
        this.animator.dispatchFinishedWhenDone();
    }
}
