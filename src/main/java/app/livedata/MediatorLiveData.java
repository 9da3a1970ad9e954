package app.livedata;

import android.arch.lifecycle.LiveData;

import app.collection.IterableMap;

import java.util.Map;

import app.annotation.CallSuper;
import app.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * {@link LiveData} that observes other LiveData sources and hands their changes to the observer
 * given for each source via {@link #addSource(LiveData, Observer2)}.
 * <p>
 * Sources are only observed while this MediatorLiveData is active. When it becomes inactive, it
 * un-subscribes itself from all the added source LiveData's.
 * <p>
 * It will re-subscribe to all the sources on active state.
 */
public class MediatorLiveData<T> extends LiveData2<T> {

    /**
     * Keyed by the source LiveData, so each source has at most one Source2 wrapper and is never
     * subscribed twice.
     */
    public IterableMap<LiveData<?>, Source2<?>> sources = new IterableMap<>();

    /**
     * Starts to listen the given {@code source} LiveData, {@code onChanged} observer will be called
     * when {@code source} value was changed.
     * <p>
     * {@code onChanged} callback will be called only when this {@code MediatorLiveData} is active.
     * <p> If the given LiveData is already added as a source but with a different Observer,
     * {@link IllegalArgumentException} will be thrown.
     *
     * @param source    the {@code LiveData} to listen to
     * @param onChanged the observer that will receive the events
     * @param <S>       the type of data hold by {@code source} LiveData
     */
    @MainThread
    public <S> void addSource(@NonNull LiveData<S> source, @NonNull Observer2<S> onChanged) {
        Source2<S> e = new Source2<>(source, onChanged);
        // putIfAbsent keeps the first wrapper. The new wrapper e is discarded when the source is
        // already present.
        Source2<?> existing = sources.putIfAbsent(source, e);
        // Observers are compared by identity, so an equal but distinct observer instance still
        // throws.
        if (existing != null && existing.observer != onChanged) {
            throw new IllegalArgumentException(
                    "This source was already added with the different observer");
        }
        // Re-adding a source with the same observer does nothing and does not connect a second
        // time.
        if (existing != null) {
            return;
        }
        // only subscribe right away while this mediator is active
        if (d()) {
            e.connect();
        }
    }

    /**
     * Stops to listen the given {@code LiveData}.
     *
     * @param toRemote {@code LiveData} to stop to listen
     * @param <S>      the type of data hold by {@code source} LiveData
     */
    @MainThread
    public <S> void removeSource(@NonNull LiveData<S> toRemote) {
        // Removing a source that was never added does nothing. It leaves the map before
        // disconnecting, so f() and g() no longer reach it.
        Source2<?> source = sources.remove(toRemote);
        if (source != null) {
            source.disconnect();
        }
    }

    // became active: subscribe to every source
    @Override
    @CallSuper
    public void f() {
        for (Map.Entry<LiveData<?>, Source2<?>> source : sources) {
            source.getValue().connect();
        }
    }

    // became inactive: un-subscribe from every source
    @Override
    @CallSuper
    public void g() {
        for (Map.Entry<LiveData<?>, Source2<?>> source : sources) {
            source.getValue().disconnect();
        }
    }

    /**
     * The same instance is passed to a() and b(), so connect and disconnect act on one object.
     */
    private static class Source2<V> implements Observer2<V> {
        public final LiveData<V> source;
        public final Observer2<V> observer;
        /**
         * Starting at -1 lets the first onChanged forward its value, unless c() itself returns -1.
         */
        public int lastVersion = -1;

        public Source2(LiveData<V> source, final Observer2<V> observer) {
            this.source = source;
            this.observer = observer;
        }

        public void connect() {
            source.a(this);
        }

        public void disconnect() {
            source.b(this);
        }

        @Override
        public void onChanged(@Nullable V v) {
            // Forwards only when c() differs from its value at the last forward. Example: c()
            // returns 3 on two calls, and the second call is dropped.
            if (lastVersion != source.c()) {
                lastVersion = source.c();
                observer.onChanged(v);
            }
        }
    }
}
