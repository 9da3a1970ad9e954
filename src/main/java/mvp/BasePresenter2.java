/*
 * Generic presenter that gets a context at construction and a view of type V through attachView.
 * The lifecycle hooks do nothing here and exist for subclasses to override.
 */
package mvp;

import android.content.Context;

/**
 * Base of the IM screens' presenters. The screen (fragment or activity) creates the presenter,
 * attaches itself as the view, and passes its lifecycle on through the on* methods.
 */
public class BasePresenter2<V> {
    public Context context;
    public V view;

    public BasePresenter2(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        // Because the view is cleared, callbacks that arrive after detach must check getView for
        // null.
        this.view = null;
    }

    /** The attached view; null before attachView and after detachView. */
    public V getView() {
        return view;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
