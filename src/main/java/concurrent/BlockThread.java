/*
 * Thread subclass whose run invokes the stored block once on the new thread, discarding its Unit
 * result.
 */
package concurrent;

import core.Unit;

import functions.Function0;

public final class BlockThread extends Thread {
    public final Function0<Unit> block;

    @Override
    public void run() {
        this.block.invoke();
    }

    public BlockThread(Function0<Unit> function0) {
        this.block = function0;
    }
}
