/*
 * Builds a BlockThread around a block and applies the optional daemon flag, priority, name and
 * context class loader before starting it if asked. newThread$default fills omitted arguments from
 * a bit mask, then delegates to newThread. getOrSetThreadLocal fills a ThreadLocal lazily.
 */
package concurrent;

import core.Unit;

import internal.InlineOnly;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import functions.Function0;

import intrinsics.Intrinsics;

public final class ThreadsKt {
    // Bits in mask mark the arguments that take their default values.
    @NonNull
    public static Thread newThread$default(boolean start, boolean isDaemon, ClassLoader contextClassLoader, String name, int priority, Function0 block, int mask, Object marker) {
        // Example: mask 18 (16 + 2) sets isDaemon to false and priority to -1, while start, loader
        // and name keep the passed values.
        if ((mask & 1) != 0) {
            start = true;
        }
        if ((mask & 2) != 0) {
            isDaemon = false;
        }
        if ((mask & 4) != 0) {
            contextClassLoader = null;
        }
        if ((mask & 8) != 0) {
            name = null;
        }
        if ((mask & 16) != 0) {
            priority = -1;
        }
        return newThread(start, isDaemon, contextClassLoader, name, priority, block);
    }

    @NonNull
    public static final Thread newThread(boolean start, boolean isDaemon, @Nullable ClassLoader contextClassLoader, @Nullable String name, int priority, @NonNull Function0<Unit> function0) {
        Intrinsics.checkParameterIsNotNull(function0, "block");
        Thread thread = new BlockThread(function0);
        if (isDaemon) {
            thread.setDaemon(true);
        }
        // Only positive priorities are applied, so the default -1 keeps the priority inherited
        // from the creating thread. A value above Thread.MAX_PRIORITY makes setPriority throw.
        if (priority > 0) {
            thread.setPriority(priority);
        }
        if (name != null) {
            thread.setName(name);
        }
        if (contextClassLoader != null) {
            thread.setContextClassLoader(contextClassLoader);
        }
        // Every setting is applied before start, because setDaemon throws once the thread is
        // alive.
        if (start) {
            thread.start();
        }
        return thread;
    }

    @InlineOnly
    public static final <T> T getOrSetThreadLocal(@NonNull ThreadLocal<T> local, Function0<? extends T> block) {
        T value = local.get();
        // A value stored as null also counts as missing, so the block runs again on the next call.
        if (value == null) {
            value = block.invoke();
            local.set(value);
        }
        return value;
    }
}
