// Stand-in for the data binding runtime's android.databinding.ObservableField (3.x).
package android.databinding;

/**
 * A single observable value: set() notifies the callbacks when the value changes.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
