/*
 * Holds the four TextViews of layout_answer_comment_more_dialog as final fields and has no
 * bindable variables. The caller supplies the views in order through the constructor. The
 * non-deprecated factories supply DataBindingUtil's default component and pass through to the
 * deprecated overloads. Those overloads inflate the layout, or find the binding of an existing
 * view, and return it as this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FourLabelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView firstLabel;
    @NonNull
    public final android.widget.TextView secondLabel;
    @NonNull
    public final android.widget.TextView thirdLabel;
    @NonNull
    public final android.widget.TextView fourthLabel;

    public FourLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView firstLabel, android.widget.TextView secondLabel
            , android.widget.TextView thirdLabel, android.widget.TextView fourthLabel) {
        // The views are stored exactly as given; this class clears no tags and sets no text, so
        // any update logic lives in a subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    @NonNull
    public static FourLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the other two no-component factories follow
        // the same pattern.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FourLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FourLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FourLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the dialog content to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer_comment_more_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FourLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer_comment_more_dialog, null, false, bindingComponent);
    }

    @Deprecated
    public static FourLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from layout_answer_comment_more_dialog.
        return (FourLabelBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_answer_comment_more_dialog);
    }
}
