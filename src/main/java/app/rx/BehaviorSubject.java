/*
 * Keeps the latest item in an AtomicReference, and setValue raises a version counter under a write
 * lock each time it stores one. Subscribers live in a copy-on-write array that is swapped by
 * compare-and-set. A terminal event sets terminalError once, swaps the array for TERMINATED and
 * stores a NotificationLite error or complete marker as the value. Each new observer gets a
 * BehaviorSubscription that reads value and version together under the read lock. Later emissions
 * reach it through emitNext, which skips one whose version equals that snapshot.
 */
package app.rx;

import app.rx.util.AppendOnlyBuffer;

import app.rx.util.CompletionSentinel;

import app.rx.util.NotificationLite;

import java.lang.reflect.Array;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.rx.core.Observer;

import app.rx.annotations.Experimental;

import app.rx.disposables.Disposable;

import app.rx.functions.ObjectHelper;

import app.rx.plugins.RxErrorHandler;

/**
 * A subject that caches the latest item and replays it to each new observer
 * until it receives a complete() or error() event.
 *
 * @param <T> the value type
 */
public final class BehaviorSubject<T> extends Observable2<T> {
    /**
     * Shared zero-length array; getValues() checks results against it by identity.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    @SuppressWarnings("rawtypes")
    public static final BehaviorSubscription[] EMPTY = new BehaviorSubscription[0];
    /**
     * EMPTY and TERMINATED are both zero-length but distinct objects, compared only by identity.
     * TERMINATED means no more subscribers may be added.
     */
    @SuppressWarnings("rawtypes")
    public static final BehaviorSubscription[] TERMINATED = new BehaviorSubscription[0];

    public final Lock readLock;
    public final Lock writeLock;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public final AtomicReference<BehaviorSubscription<T>[]> subscribers;

    /**
     * Null before any item, then the latest item, and after termination a NotificationLite
     * terminal marker.
     */
    public final AtomicReference<Object> value;
    /**
     * Set once by compare-and-set: to CompletionSentinel.COMPLETE on completion, otherwise to the
     * Throwable. Any non-null value blocks onNext.
     */
    public final AtomicReference<Throwable> terminalError;

    /**
     * Changed only inside setValue under the write lock, and read by emitFirst under the read
     * lock.
     */
    public long version;

    @Experimental
    public static <T> BehaviorSubject<T> create() {
        return new BehaviorSubject<T>();
    }

    @Experimental
    public static <T> BehaviorSubject<T> createDefault(T defaultValue) {
        return new BehaviorSubject<T>(defaultValue);
    }

    @SuppressWarnings("unchecked")
    public BehaviorSubject() {
        // The lock field initializer runs before this constructor body, so lock is already built
        // here.
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();
        this.subscribers = new AtomicReference<BehaviorSubscription<T>[]>(EMPTY);
        this.value = new AtomicReference<Object>();
        this.terminalError = new AtomicReference<Throwable>();
    }

    public BehaviorSubject(T defaultValue) {
        this();
        ObjectHelper.requireNonNull(defaultValue, "defaultValue is null");
        // Gives observers that subscribe before any onNext this item first.
        this.value.lazySet(defaultValue);
    }

    @Override
    public Throwable getThrowable() {
        Object o = value.get();
        if (NotificationLite.isError(o)) {
            return NotificationLite.getError(o);
        }
        return null;
    }

    @Override
    public boolean hasComplete() {
        Object o = value.get();
        return NotificationLite.isComplete(o);
    }

    @Override
    public boolean hasObservers() {
        return subscribers.get().length != 0;
    }

    @Override
    public boolean hasThrowable() {
        Object o = value.get();
        return NotificationLite.isError(o);
    }

    /**
     * Returns null both when nothing was emitted yet and after termination.
     */
    public T getValue() {
        Object o = value.get();
        if (NotificationLite.isComplete(o) || NotificationLite.isError(o)) {
            return null;
        }
        return NotificationLite.getValue(o);
    }

    /**
     * Returns a fresh empty array rather than the shared constant. For example, with value 5 the
     * overload allocates Object[1]{5}.
     */
    public Object[] getValues() {
        @SuppressWarnings("unchecked")
        T[] r = (T[])EMPTY_ARRAY;
        T[] a = getValues(r);
        if (a == EMPTY_ARRAY) {
            return new Object[0];
        }
        return a;
    }

    /**
     * Fills array[0] and nulls array[1] as an end marker. For example, a length-3 array with value
     * "a" becomes ["a", null, old]. Only a zero-length array causes a new one-slot array of the
     * same component type.
     */
    @SuppressWarnings("unchecked")
    public T[] getValues(T[] array) {
        Object o = value.get();
        if (o == null || NotificationLite.isComplete(o) || NotificationLite.isError(o)) {
            if (array.length != 0) {
                array[0] = null;
            }
            return array;
        }
        T v = NotificationLite.getValue(o);
        if (array.length != 0) {
            array[0] = v;
            if (array.length != 1) {
                array[1] = null;
            }
        } else {
            array = (T[])Array.newInstance(array.getClass().getComponentType(), 1);
            array[0] = v;
        }
        return array;
    }

    public boolean hasValue() {
        Object o = value.get();
        return o != null && !NotificationLite.isComplete(o) && !NotificationLite.isError(o);
    }

    /**
     * Disposes the incoming disposable only when a terminal event has already happened.
     */
    @Override
    public void onSubscribe(Disposable s) {
        if (terminalError.get() != null) {
            s.dispose();
        }
    }

    public int subscriberCount() {
        return subscribers.get().length;
    }

    /**
     * onSubscribe runs before add so the observer can dispose at once. A subscription cancelled
     * during that call is removed again. If add fails because the subject is terminated, the
     * stored terminal event is replayed directly.
     */
    @Override
    public void subscribeActual(Observer<? super T> t) {
        BehaviorSubscription<T> bs = new BehaviorSubscription<T>(t, this);
        t.onSubscribe(bs);
        if (add(bs)) {
            if (bs.cancelled) {
                remove(bs);
            } else {
                bs.emitFirst();
            }
        } else {
            Throwable ex = terminalError.get();
            if (ex == CompletionSentinel.COMPLETE) {
                t.onComplete();
            } else {
                t.onError(ex);
            }
        }
    }

    /**
     * Version and value change together under the write lock, so emitFirst's read-locked snapshot
     * sees a matching pair.
     */
    public void setValue(Object v) {
        writeLock.lock();
        try {
            version++;
            value.lazySet(v);
        } finally {
            writeLock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    public BehaviorSubscription<T>[] terminate(Object terminalValue) {

        BehaviorSubscription<T>[] a = subscribers.get();
        if (a != TERMINATED) {
            // getAndSet lets just one caller receive the live array and store the terminal value.
            // Later callers get the zero-length TERMINATED array, so their loops do nothing.
            a = subscribers.getAndSet(TERMINATED);
            if (a != TERMINATED) {
                setValue(terminalValue);
            }
        }

        return a;
    }

    @Override
    public void onError(Throwable t) {
        if (t == null) {
            t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }

        // A second terminal event, including an error after onComplete, goes to RxErrorHandler
        // instead of the observers.
        if (!terminalError.compareAndSet(null, t)) {
            RxErrorHandler.onError(t);
            return;
        }

        Object terminalValue = NotificationLite.error(t);

        // version is read after terminate has bumped it, so it belongs to the terminal value.
        for (BehaviorSubscription<T> bs : terminate(terminalValue)) {
            bs.emitNext(terminalValue, version);
        }
    }

    @Override
    public void onNext(T t) {
        if (t == null) {
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        if (terminalError.get() != null) {
            return;
        }
        NotificationLite.next(t);
        setValue(t);

        // Iterates a snapshot of the array; observers added later get the value through emitFirst
        // instead.
        for (BehaviorSubscription<T> bs : subscribers.get()) {
            bs.emitNext(t, version);
        }
    }

    @Override
    public void onComplete() {
        // Only the first terminal event wins, and a later onComplete is dropped without notice.
        if (!terminalError.compareAndSet(null, CompletionSentinel.COMPLETE)) {
            return;
        }
        Object o = NotificationLite.complete();
        for (BehaviorSubscription<T> bs : terminate(o)) {
            bs.emitNext(o, version);
        }
    }

    /**
     * Copy-on-write append retried until the compare-and-set succeeds, and false once terminated.
     */
    public boolean add(BehaviorSubscription<T> rs) {
        for (;;) {
            BehaviorSubscription<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }
            int n = a.length;

            @SuppressWarnings("unchecked")
            BehaviorSubscription<T>[] b = new BehaviorSubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = rs;

            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    /**
     * Does nothing if the subject is terminated or empty, or if rs is not found. For example,
     * removing b from [a,b,c] copies a, then c, into a length-2 array.
     */
    @SuppressWarnings("unchecked")
    public void remove(BehaviorSubscription<T> rs) {
        for (;;) {
            BehaviorSubscription<T>[] a = subscribers.get();
            if (a == TERMINATED || a == EMPTY) {
                return;
            }
            int n = a.length;
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == rs) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            BehaviorSubscription<T>[] b;
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new BehaviorSubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    /**
     * Per-observer delivery state. index, fastPath, emitting and queue are read and written inside
     * synchronized(this).
     */
    static final class BehaviorSubscription<T> implements Disposable, AppendOnlyBuffer.ObjectPredicate<Object> {
        public final Observer<? super T> observer;
        public final BehaviorSubject<T> subject;

        /**
         * True after emitFirst finds a non-null snapshot. While it is set, emitNext queues items
         * instead of delivering them.
         */
        public boolean fastPath;
        public boolean emitting;

        /**
         * Created on demand with capacity 4 and drained by emitLoop.
         */
        public AppendOnlyBuffer<Object> queue;
        /**
         * Once set, emitNext skips the locked checks and delivers straight away.
         */
        public boolean first;

        public volatile boolean cancelled;

        public long index;

        public BehaviorSubscription(Observer<? super T> observer, BehaviorSubject<T> subject) {
            this.observer = observer;
            this.subject = subject;
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        /**
         * Only the first call removes this subscription from the subject.
         */
        @Override
        public void dispose() {
            if (!cancelled) {
                cancelled = true;

                subject.remove(this);
            }
        }

        /**
         * Takes the snapshot at most once, because a second call finds emitting set. A null
         * snapshot delivers nothing and leaves fastPath false. If test returns true the method
         * stops; otherwise emitLoop drains the items queued meanwhile.
         */
        public void emitFirst() {
            if (cancelled) {
                return;
            }
            Object o = null;
            synchronized (this) {
                if (cancelled) {
                    return;
                }
                if (emitting) {
                    return;
                }

                BehaviorSubject<T> s = subject;
                Lock lock = s.readLock;

                lock.lock();
                try {
                    index = s.version;
                    o = s.value.get();
                } finally {
                    lock.unlock();
                }

                fastPath = o != null;
                emitting = true;
            }

            if (o != null) {
                if (test(o)) {
                    return;
                }

                emitLoop();
            }
        }

        /**
         * For example, with index 3 from the snapshot, onNext raises version to 4 and calls this
         * with 4. If fastPath is set the item is queued; otherwise it is delivered and first is
         * set.
         */
        public void emitNext(Object value, long stateVersion) {
            if (cancelled) {
                return;
            }
            if (!first) {
                synchronized (this) {
                    if (cancelled) {
                        return;
                    }
                    // already delivered by the snapshot taken in emitFirst
                    if (index == stateVersion) {
                        return;
                    }
                    if (fastPath) {
                        AppendOnlyBuffer<Object> q = queue;
                        if (q == null) {
                            q = new AppendOnlyBuffer<Object>(4);
                            queue = q;
                        }
                        q.add(value);
                        return;
                    }
                    emitting = true;
                }
                first = true;
            }

            test(value);
        }

        /**
         * Returns true when cancelled or when accept returns true; true stops emitFirst and
         * forEachWhile.
         */
        @Override
        public boolean test(Object o) {
            return cancelled || NotificationLite.accept(o, observer);
        }

        /**
         * Takes the whole queue under the lock and delivers it outside the lock. When nothing is
         * queued it clears fastPath so later items go out directly.
         */
        public void emitLoop() {
            for (;;) {
                if (cancelled) {
                    return;
                }
                AppendOnlyBuffer<Object> q;
                synchronized (this) {
                    q = queue;
                    if (q == null) {
                        fastPath = false;
                        return;
                    }
                    queue = null;
                }

                // Uses test as the predicate, so delivery stops at the first true.
                q.forEachWhile(this);
            }
        }
    }
}
