/*
 * Holds the views of layout_item_my_answer (a root LinearLayout, info and time TextViews and a
 * MediumBoldTextView title) plus a bindable QuestionModel. setModel is abstract, so a concrete
 * subclass decides which views the model feeds and when they rebind. QuestionDetailBindingImpl2 is
 * one such subclass, and it fills the time and title views. The static inflate and bind overloads
 * resolve the binding by the layout id and cast it.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.question.model.QuestionModel;
import com.vellano.vellano.widget.MediumBoldTextView;

public abstract class QuestionDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final MediumBoldTextView titleView;
    /**
     * Null until setModel runs; getModel returns whatever the subclass last stored, null included.
     */
    @Bindable
    public QuestionModel mModel;

    /**
     * The subclass passes the views in this order, which is not the slot order it maps them from.
     */
    public QuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView infoView, TextView timeView, MediumBoldTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.infoView = infoView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    @Nullable
    public QuestionModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable QuestionModel model);

    @NonNull
    public static QuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QuestionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_answer, root, attachToRoot, component);
    }
    @NonNull
    public static QuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and left unattached; adding the root to a container is the
        // caller's job.
        return (QuestionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_my_answer, null, false, component);
    }
    public static QuestionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from a layout whose binding extends this class; otherwise the cast
        // throws ClassCastException.
        return (QuestionDetailBinding)bind(component, view, R.layout.layout_item_my_answer);
    }
}
