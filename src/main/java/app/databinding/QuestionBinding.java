/*
 * Exposes the views of the layout_item_question_title_search row and a bindable QuestionModel. A
 * concrete subclass implements setQuestion. getQuestion only returns the question field, so it
 * sees whatever that implementation stores there. Every static inflate and bind call goes through
 * the overload that takes a component, then to ViewDataBinding with this layout id, and the result
 * is cast to this type.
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

import com.vellano.vellano.ui.question.model.QuestionModel;
import com.vellano.vellano.widget.MediumBoldTextView;

/**
 * Holds the views of a question row (layout layout_item_question_title_search): the title and two count texts, plus a
 * bindable question.
 */
public abstract class QuestionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    /**
     * Shows the comment count.
     */
    @NonNull
    public final TextView firstTextView;
    /**
     * Shows the thanks count.
     */
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final MediumBoldTextView titleView;
    /**
     * Public and mutable, and null until something stores a model; getQuestion returns it
     * unchanged.
     */
    @Bindable
    public QuestionModel question;

    /**
     * Argument order is container, the two count texts, then the title; a subclass must pass its
     * mapped views in that order.
     */
    public QuestionBinding(Object root, View view, int localFieldCount
        , LinearLayout container
        , TextView firstTextView
        , TextView secondTextView
        , MediumBoldTextView titleView
        ) {
        super(root, view, localFieldCount);
        this.container = container;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.titleView = titleView;
    }

    /**
     * Left abstract, so the layout's concrete binding decides how a question, including null,
     * reaches the row.
     */
    public abstract void setQuestion(@Nullable QuestionModel question);
    @Nullable
    public QuestionModel getQuestion() {
        return question;
    }

    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses DataBindingUtil's default component, like the three-argument inflate.
     */
    public static QuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // With attachToRoot true, the row is added to root as it is inflated.
            return (QuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_question_title_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the returned row is detached and takes no layout params from a
        // parent.
        return (QuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_question_title_search, null, false, bindingComponent);
    }
    @Deprecated
    public static QuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from layout_item_question_title_search.
        return (QuestionBinding)bind(bindingComponent, view, R.layout.layout_item_question_title_search);
    }
}
