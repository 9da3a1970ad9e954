/*
 * Declares the typed view holder for the layout_item_my_question layout, with a container, a
 * label, a title and the bound QuestionModel. The question is held in mQuestion. setQuestion is
 * abstract, so a subclass decides how storing a question marks the binding dirty and which views
 * it updates, while getQuestion only returns the stored value. Static inflate and bind methods
 * create or attach the binding, and the plain overloads supply the library's default component.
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

public abstract class QuestionItemBinding5 extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    @NonNull
    public final MediumBoldTextView title;
    @Bindable
    public QuestionModel mQuestion;

    public QuestionItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView label
        , MediumBoldTextView title
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the three views are
        // then stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
        this.title = title;
    }
    public abstract void setQuestion(@Nullable QuestionModel question);
    @Nullable
    public QuestionModel getQuestion() {
        return mQuestion;
    }
    @NonNull
    public static QuestionItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuestionItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates through the library with the layout id, so the object returned is the binding
        // class registered for layout_item_my_question.
        return ViewDataBinding.<QuestionItemBinding5>inflateInternal(inflater, R.layout.layout_item_my_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuestionItemBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuestionItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflate: no parent and attachToRoot false, so the caller attaches the row
        // itself.
        return ViewDataBinding.<QuestionItemBinding5>inflateInternal(inflater, R.layout.layout_item_my_question, null, false, bindingComponent);
    }
    public static QuestionItemBinding5 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuestionItemBinding5 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from layout_item_my_question, whose id selects the binding class.
        return bind(bindingComponent, view, R.layout.layout_item_my_question);
    }
}
