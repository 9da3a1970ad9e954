/*
 * Gives fragments a fixed creation sequence inside onCreateView, with no-op hooks that subclasses
 * override as needed. The presenter is attached before setupViews and bindViews run, so those
 * hooks and onLoadMore can already call it. context is set first, so every hook can use the
 * activity.
 */
package base;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mvp.BasePresenter2;

/**
 * Base of the IM screens built as fragments. Creating the view runs the steps in this order:
 * read the arguments, create the presenter and attach this fragment to it as its view, find the
 * views, bind their listeners, then start loading.
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter2<V>> extends Fragment {
    /**
     * The hosting activity, taken at the start of onCreateView; it is null before then.
     */
    public Context context;
    /**
     * Null when createPresenter returns null; the attach step is then skipped.
     */
    public P presenter;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    /** Reads the fragment arguments; runs before the presenter is created. */
    public void loadArguments() {
    }

    public void setupViews(View view) {
    }

    public void bindViews() {
    }

    /** Last step of creating the view: the views and the presenter are ready. */
    public void onLoadMore() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        loadArguments();
        presenter = createPresenter();
        if (presenter != null) {
            // The cast is unchecked: a subclass must itself implement V for the presenter to use
            // it as its view.
            presenter.attachView((V) this);
        }
        setupViews(view);
        bindViews();
        onLoadMore();
        return view;
    }
}
