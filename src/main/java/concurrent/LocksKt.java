/*
 * Runs an action while holding a lock and returns its result. The unlock sits in a finally block,
 * so a throwing action still releases the lock. withLock takes any Lock, withReadLock the shared
 * half of a ReentrantReadWriteLock, and withWriteLock the exclusive half.
 */
package concurrent;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.ReadLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock;

import internal.InlineOnly;

import android.support.annotation.NonNull;

import functions.Function0;

import intrinsics.InlineMarker;

public final class LocksKt {
    @InlineOnly
    public static final <T> T withLock(@NonNull Lock lock, Function0<? extends T> action) {
        T t;
        lock.lock();
        try {
            t = action.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            lock.unlock();
            InlineMarker.finallyEnd(1);
        }
        return t;
    }

    // Releases the current thread's read holds so the write lock can be taken, then restores them.
    @InlineOnly
    public static final <T> T withWriteLock(@NonNull ReentrantReadWriteLock lock, Function0<? extends T> action) {
        int holdCount;
        ReadLock readLock = lock.readLock();
        // A thread that already holds the write lock may take it again, so its read holds are left
        // alone and the count is 0.
        if (lock.getWriteHoldCount() == 0) {
            holdCount = lock.getReadHoldCount();
        } else {
            holdCount = 0;
        }
        int readCount = holdCount;
        int index = 0;
        // ReentrantReadWriteLock never upgrades a read hold, so a thread keeping one would block
        // forever on the write lock. With 2 read holds, both are released here first.
        while (index < readCount) {
            index++;
            readLock.unlock();
        }
        WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            return action.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            int restored = 0;
            // The read holds are retaken before the write unlock, which is a downgrade the lock
            // permits, so the caller leaves with the same read count it came in with.
            while (restored < readCount) {
                restored++;
                readLock.lock();
            }
            writeLock.unlock();
            InlineMarker.finallyEnd(1);
        }
    }

    @InlineOnly
    public static final <T> T withReadLock(@NonNull ReentrantReadWriteLock lock, Function0<? extends T> action) {
        ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            return action.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            readLock.unlock();
            InlineMarker.finallyEnd(1);
        }
    }
}
