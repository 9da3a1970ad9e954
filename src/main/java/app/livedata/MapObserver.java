package app.livedata;

import android.support.annotation.Nullable;
import app.function.Function;

/**
 * Observer created by {@link Transformations#map} that hands each source value, passed through
 * the mapper, to the mediator.
 *
 * @param <Input>  the type of the source values
 * @param <Output> the type of the mapped values
 */
public final class MapObserver<Input, Output> implements Observer2<Input> {
    public final Function<Input, Output> mapper;
    public final MediatorLiveData<Output> mediator;

    public MapObserver(MediatorLiveData<Output> mediator,
                 Function<Input, Output> mapper) {
        this.mediator = mediator;
        this.mapper = mapper;
    }

    @Override
    public void onChanged(@Nullable Input x) {
        // Every source value goes through mapper, including null. The mapped result is handed to
        // the mediator's b().
        mediator.b(mapper.apply(x));
    }
}
