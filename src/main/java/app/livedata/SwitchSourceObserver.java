package app.livedata;

import android.arch.lifecycle.LiveData;

import android.support.annotation.Nullable;
import app.function.Function;

/**
 * This class observes the parent LiveData exposed by
 * {@link Transformations#switchMap(LiveData, Function)} to dynamically update the
 * source LiveData set on the mediator output via the provided {@link Function}.
 *
 * @param <X> The type of the values received by this mapping {@link Observer2}
 * @param <Y> The type of the values needed by the {@link MediatorLiveData} mediator object output
 */
public final class SwitchSourceObserver<X, Y> implements Observer2<X> {
    public final MediatorLiveData<Y> mediator;
    public final Function<X, LiveData<Y>> mapper;
    public LiveData<Y> source;

    public SwitchSourceObserver(Function<X, LiveData<Y>> mapper, MediatorLiveData<Y> mediator) {
        this.mapper = mapper;
        this.mediator = mediator;
    }

    @Override
    public void onChanged(@Nullable X x) {
        LiveData<Y> newLiveData = this.mapper.apply(x);
        // The same instance, by identity, returns early, so the current source keeps its observer
        // and is not re-added.
        if (this.source == newLiveData) {
            return;
        }
        LiveData<Y> toRemove = this.source;
        // The old source is removed before the new one is added, so at most one switched source is
        // attached. If the mapper returns null, the old source is only detached.
        if (toRemove != null) {
            mediator.removeSource(toRemove);
        }
        this.source = newLiveData;
        if (this.source != null) {
            mediator.addSource(this.source, new SetValueObserver<Y>(this));
        }
    }
}
