package app.livedata;

import android.support.annotation.Nullable;

/**
 * This observer subscribes to the source LiveData set from the SwitchSourceObserver to dispatch
 * its values to downstream.
 *
 * @param <Y> the type of the values dispatched
 * @see Transformations#switchMap
 */
public class SetValueObserver<Y> implements Observer2<Y> {

    public final SwitchSourceObserver source;

    /**
     * Creates a new instance of {@link SetValueObserver} with the provided
     * {@link SwitchSourceObserver}.
     *
     * @param source The owner {@link SwitchSourceObserver} instance
     */
    public SetValueObserver(SwitchSourceObserver source) {
        this.source = source;
    }

    @Override
    public void onChanged(@Nullable Y y) {
        // Values pass through unchanged to the owning SwitchSourceObserver's mediator. A new
        // instance is created each time the source switches.
        this.source.mediator.b(y);
    }
}
