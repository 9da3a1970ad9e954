/*
 * Declares the binding for the layout_item_user_answer row: a container LinearLayout with title,
 * date, count and header text views and a bindable QuestionModel. The setter is abstract, so how a
 * question reaches the texts is left to a subclass, and getQuestion just returns the field.
 * Inflate and bind overloads default the component through DataBindingUtil and end in
 * ViewDataBinding.inflateInternal or bind with the fixed layout id, casting the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.ui.question.model.QuestionModel;
import com.vellano.vellano.widget.MediumBoldTextView;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class QuestionItemBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final MediumBoldTextView headerText;

    @NonNull
    public final LinearLayout container;

    @Bindable
    public QuestionModel question;

    /**
     * The parameter order, container first and header last, differs from the field order above, so
     * a subclass must pass its mapped views in this order.
     */
    public QuestionItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout container
      , TextView titleText
      , TextView dateText
      , TextView countText
      , MediumBoldTextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.dateText = dateText;
        this.countText = countText;
        this.headerText = headerText;
    }

    @NonNull
    public static QuestionItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static QuestionItemBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public QuestionModel getQuestion() {
        return this.question;
    }

    public abstract void setQuestion(@Nullable QuestionModel question);

    @Deprecated
    @NonNull
    public static QuestionItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout file's binding class is this type; otherwise a
        // ClassCastException is thrown here.
        return (QuestionItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_user_answer, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static QuestionItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (QuestionItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_user_answer, null, false, bindingComponent);
    }

    @Deprecated
    public static QuestionItemBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (QuestionItemBinding3)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_user_answer);
    }
}
