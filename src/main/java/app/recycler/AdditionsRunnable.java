/*
 * Starts one queued batch of add animations by passing each holder to animateAddImpl. It then
 * empties the batch and removes it from the animator's additionsList, so the same batch is not
 * found again.
 */
package app.recycler;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public class AdditionsRunnable implements Runnable {
    public final ItemChangeAnimator animator;
    public final ArrayList holders;

    public AdditionsRunnable(ItemChangeAnimator itemChangeAnimator, ArrayList arrayList) {
        this.animator = itemChangeAnimator;
        this.holders = arrayList;
    }

    @Override // java.lang.Runnable
    public void run() {
        Iterator it = this.holders.iterator();
        while (it.hasNext()) {
            this.animator.animateAddImpl((RecyclerView.ViewHolder) it.next());
        }
        this.holders.clear();
        this.animator.additionsList.remove(this.holders);
    }
}
