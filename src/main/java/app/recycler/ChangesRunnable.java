/*
 * Starts one queued batch of change animations, handing each ChangeInfo to animateChangeImpl. It
 * then empties the batch and removes it from the animator's changesList so it is not started
 * twice.
 */
package app.recycler;

import java.util.ArrayList;
import java.util.Iterator;

public class ChangesRunnable implements Runnable {
    public final ItemChangeAnimator animator;
    public final ArrayList changes;

    public ChangesRunnable(ItemChangeAnimator itemChangeAnimator, ArrayList changeInfos) {
        this.animator = itemChangeAnimator;
        this.changes = changeInfos;
    }

    @Override // java.lang.Runnable
    public void run() {
        Iterator it = this.changes.iterator();
        while (it.hasNext()) {
            this.animator.animateChangeImpl((ItemChangeAnimator.ChangeInfo) it.next());
        }
        this.changes.clear();
        this.animator.changesList.remove(this.changes);
    }
}
