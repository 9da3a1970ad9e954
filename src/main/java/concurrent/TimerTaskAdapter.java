/*
 * TimerTask that forwards each run to a stored function, passing itself so the function can cancel
 * it.
 */
package concurrent;

import core.Unit;

import java.util.TimerTask;

import functions.Function1;

public final class TimerTaskAdapter extends TimerTask {
    public final Function1<? super TimerTask, Unit> block;

    @Override
    public void run() {
        this.block.invoke(this);
    }

    public TimerTaskAdapter(Function1<? super TimerTask, Unit> function1) {
        this.block = function1;
    }
}
