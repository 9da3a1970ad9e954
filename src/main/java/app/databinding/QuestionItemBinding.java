/*
 * Declares a question row binding with a LinearLayout and a bold title view, plus a question model
 * that subclasses accept through the abstract setQuestion. getQuestion returns the stored
 * mQuestion, so a subclass's setQuestion must assign that field for the getter to reflect it.
 * Static factories inflate the row layout or bind a view from it. Overloads without a component
 * argument pass the default component.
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

import com.vellano.vellano.ui.question.model.QuestionModel;

/**
 * Holds the views and the question variable of layout layout_item_question_title.
 */
public abstract class QuestionItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final com.vellano.vellano.widget.MediumBoldTextView titleView;
    @Bindable
    public QuestionModel mQuestion;

    /**
     * The two views are stored as final fields in parameter order; localFieldCount is passed
     * straight to ViewDataBinding.
     */
    public QuestionItemBinding(Object root, View view, int localFieldCount
        , android.widget.LinearLayout layout
        , com.vellano.vellano.widget.MediumBoldTextView titleView
        ) {
        super(root, view, localFieldCount);
        this.layout = layout;
        this.titleView = titleView;
    }
    /**
     * Subclasses choose how a new question reaches the views.
     */
    public abstract void setQuestion(@Nullable QuestionModel question);
    @Nullable
    public QuestionModel getQuestion() {
        // Returns null until a question has been stored.
        return mQuestion;
    }

    @NonNull
    public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QuestionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // The cast throws ClassCastException if the binding made for this layout id is not a
            // QuestionItemBinding.
            return (QuestionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_question_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller attaches the returned root view.
        return (QuestionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_question_title, null, false, bindingComponent);
    }
    @Deprecated
    public static QuestionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this same layout for the lookup and cast to succeed.
        return (QuestionItemBinding)bind(bindingComponent, view, R.layout.layout_item_question_title);
    }
}
