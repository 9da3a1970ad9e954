/*
 * Starts one queued batch of moves by passing each MoveInfo's holder and from/to coordinates to
 * animateMoveImpl. It then empties the batch and removes it from movesList, so a second run finds
 * nothing to start.
 */
package app.recycler;

import java.util.ArrayList;
import java.util.Iterator;

public class MovesRunnable implements Runnable {
    public final ItemChangeAnimator animator;
    public final ArrayList moves;

    public MovesRunnable(ItemChangeAnimator itemChangeAnimator, ArrayList moveInfos) {
        this.animator = itemChangeAnimator;
        this.moves = moveInfos;
    }

    @Override // java.lang.Runnable
    public void run() {
        Iterator it = this.moves.iterator();
        while (it.hasNext()) {
            ItemChangeAnimator.MoveInfo moveInfo = (ItemChangeAnimator.MoveInfo) it.next();
            this.animator.animateMoveImpl(moveInfo.holder, moveInfo.fromX, moveInfo.fromY, moveInfo.toX, moveInfo.toY);
        }
        this.moves.clear();
        this.animator.movesList.remove(this.moves);
    }
}
