/*
 * Wraps a function in a TimerTaskAdapter and schedules it on a java.util.Timer. The timer is
 * either one the caller passes in, in which case the task is returned, or a new one from
 * newNamedTimer, in which case the Timer is returned. Timer.schedule repeats at a fixed delay
 * measured from each actual run. scheduleAtFixedRate measures from the planned start and catches
 * up on late runs. The $default variants take the omitted name, daemon flag and delay from a bit
 * mask, then schedule the same way.
 */
package concurrent;

import core.JvmOverloads;
import core.Unit;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import internal.InlineOnly;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import functions.Function1;

public final class TimersKt {
    @InlineOnly
    public static final TimerTask timerSchedule(@NonNull Timer timer, long delay, Function1<? super TimerTask, Unit> block) {
        // One-shot: the task runs once after delay milliseconds. A negative delay makes
        // Timer.schedule throw IllegalArgumentException.
        TimerTaskAdapter timerTask = new TimerTaskAdapter(block);
        timer.schedule(timerTask, delay);
        return timerTask;
    }

    @InlineOnly
    public static final TimerTask timerScheduleFixedRate(@NonNull Timer timer, long delay, long period, Function1<? super TimerTask, Unit> block) {
        // Fixed rate: runs are planned at delay + n × period, so after a stall the missed runs
        // fire back to back.
        TimerTaskAdapter timerTask = new TimerTaskAdapter(block);
        timer.scheduleAtFixedRate(timerTask, delay, period);
        return timerTask;
    }

    @InlineOnly
    public static final TimerTask timerScheduleAt(@NonNull Timer timer, Date time, Function1<? super TimerTask, Unit> block) {
        // A time already in the past runs the task at once.
        TimerTaskAdapter timerTask = new TimerTaskAdapter(block);
        timer.schedule(timerTask, time);
        return timerTask;
    }

    @InlineOnly
    public static final TimerTask timerScheduleAtFixedRate(@NonNull Timer timer, Date time, long period, Function1<? super TimerTask, Unit> block) {
        // A start time in the past makes the Timer run the missed periods in quick succession to
        // catch up.
        TimerTaskAdapter timerTask = new TimerTaskAdapter(block);
        timer.scheduleAtFixedRate(timerTask, time, period);
        return timerTask;
    }

    @InlineOnly
    public static final TimerTask timerScheduleRepeat(@NonNull Timer timer, long delay, long period, Function1<? super TimerTask, Unit> block) {
        // Fixed delay: each run is planned period ms after the previous run actually started, so a
        // stall pushes every later run back.
        TimerTaskAdapter timerTask = new TimerTaskAdapter(block);
        timer.schedule(timerTask, delay, period);
        return timerTask;
    }

    @InlineOnly
    public static final TimerTask timerScheduleRepeatAt(@NonNull Timer timer, Date time, long period, Function1<? super TimerTask, Unit> block) {
        // A past start time triggers the first run at once; later runs follow at fixed delay.
        TimerTaskAdapter timerTask = new TimerTaskAdapter(block);
        timer.schedule(timerTask, time, period);
        return timerTask;
    }

    @InlineOnly
    public static final Timer newTimer(String name, boolean daemon, long initialDelay, long period, Function1<? super TimerTask, Unit> action) {
        // The task is not returned, so it can be stopped only by cancelling the Timer or by the
        // function cancelling the TimerTask it receives.
        Timer timer = newNamedTimer(name, daemon);
        timer.schedule(new TimerTaskAdapter(action), initialDelay, period);
        return timer;
    }

    @InlineOnly
    public static final Timer newTimer(String name, boolean daemon, Date startAt, long period, Function1<? super TimerTask, Unit> action) {
        Timer timer = newNamedTimer(name, daemon);
        timer.schedule(new TimerTaskAdapter(action), startAt, period);
        return timer;
    }

    @JvmOverloads
    @NonNull
    public static final Timer newNamedTimer(@Nullable String name, boolean daemon) {
        // With a null name the Timer's thread keeps the default name Timer gives it. daemon true
        // stops the timer thread from keeping the JVM alive.
        return name == null ? new Timer(daemon) : new Timer(name, daemon);
    }

    // Bits in mask mark the arguments that take their default values.
    @InlineOnly
    public static Timer newTimer$default(String name, boolean daemon, long initialDelay, long period, Function1 action, int mask, Object marker) {
        // Mask bits: 1 drops the name, 2 forces non-daemon, and 4 sets the delay to 0. For
        // example, mask 5 gives an unnamed timer with the passed daemon flag that fires at once
        // and then every period ms.
        long delay = (mask & 4) != 0 ? 0L : initialDelay;
        Timer timer = newNamedTimer((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? false : daemon);
        timer.schedule(new TimerTaskAdapter(action), delay, period);
        return timer;
    }

    @InlineOnly
    public static final Timer newFixedRateTimer(String name, boolean daemon, long initialDelay, long period, Function1<? super TimerTask, Unit> action) {
        Timer timer = newNamedTimer(name, daemon);
        // Like newTimer, but at a fixed rate, so runs missed during a stall are caught up.
        timer.scheduleAtFixedRate(new TimerTaskAdapter(action), initialDelay, period);
        return timer;
    }

    @InlineOnly
    public static Timer newTimer$default(String name, boolean daemon, Date startAt, long period, Function1 action, int mask, Object marker) {
        // Only bits 1 and 2 are read; the start Date and period are always used as given.
        Timer timer = newNamedTimer((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? false : daemon);
        timer.schedule(new TimerTaskAdapter(action), startAt, period);
        return timer;
    }

    @InlineOnly
    public static final Timer newFixedRateTimer(String name, boolean daemon, Date startAt, long period, Function1<? super TimerTask, Unit> action) {
        Timer timer = newNamedTimer(name, daemon);
        timer.scheduleAtFixedRate(new TimerTaskAdapter(action), startAt, period);
        return timer;
    }

    @InlineOnly
    public static final TimerTask createTimerTask(Function1<? super TimerTask, Unit> action) {
        // Returns the task unscheduled, so the caller can hand it to a Timer later.
        return new TimerTaskAdapter(action);
    }

    @InlineOnly
    public static Timer newFixedRateTimer$default(String name, boolean daemon, long initialDelay, long period, Function1 action, int mask, Object marker) {
        // Same mask rules as newTimer$default, including bit 4 for a zero delay, but repeats at a
        // fixed rate.
        long delay = (mask & 4) != 0 ? 0L : initialDelay;
        Timer timer = newNamedTimer((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? false : daemon);
        timer.scheduleAtFixedRate(new TimerTaskAdapter(action), delay, period);
        return timer;
    }

    @InlineOnly
    public static Timer newFixedRateTimer$default(String name, boolean daemon, Date startAt, long period, Function1 action, int mask, Object marker) {
        // As in the Date-based newTimer$default, only the name and daemon bits are read.
        Timer timer = newNamedTimer((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? false : daemon);
        timer.scheduleAtFixedRate(new TimerTaskAdapter(action), startAt, period);
        return timer;
    }
}
