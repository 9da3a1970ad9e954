/*
 * Abstract binding that keeps typed references to the four views of fragment_answer; a subclass
 * constructor fills them once from the mapped view slots. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_answer and casts the result, and
 * the short overloads only supply DataBindingUtil's default component. With no variables, callers
 * use it only to reach these views.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellano.vellano.widget.AutoScrollView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of layout fragment_answer: the day/night switch GIF, the scrolling log and the two
 * online counts. There is no variable.
 */
public abstract class AutoScrollGifBinding extends ViewDataBinding {
    @NonNull
    public final GifImageView gifView;
    @NonNull
    public final AutoScrollView autoScrollView;
    /**
     * Shows the believer count.
     */
    @NonNull
    public final TextView firstTextView;
    /**
     * Shows the master count.
     */
    @NonNull
    public final TextView secondTextView;

    /**
     * localFieldCount is the number of observed fields handed to ViewDataBinding; the subclass
     * shown passes 0.
     */
    public AutoScrollGifBinding(Object root, View view, int localFieldCount
        , GifImageView gifView
        , AutoScrollView autoScrollView
        , TextView firstTextView
        , TextView secondTextView
        ) {
        super(root, view, localFieldCount);
        this.gifView = gifView;
        this.autoScrollView = autoScrollView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    public static AutoScrollGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AutoScrollGifBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AutoScrollGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // The deprecated overloads take an explicit binding component in place of the default
            // one.
            return (AutoScrollGifBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AutoScrollGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AutoScrollGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout parameters from one and stays
        // detached.
        return (AutoScrollGifBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer, null, false, bindingComponent);
    }
    @Deprecated
    public static AutoScrollGifBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AutoScrollGifBinding)bind(bindingComponent, view, R.layout.fragment_answer);
    }
}
