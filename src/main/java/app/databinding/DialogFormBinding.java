/*
 * Holds final references to the fourteen views of a form-style dialog layout and supplies static
 * factories that inflate that layout or wrap an already inflated copy. Each non-deprecated
 * overload fills in DataBindingUtil's default binding component and forwards to a deprecated
 * overload. That overload asks ViewDataBinding to inflate or bind the activity_login_choose
 * resource and casts the result to this type. The type is abstract, so instances come from a
 * concrete subclass, which hands the views to the constructor. The fields are final, so a binding
 * never points at a different view later.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public abstract class DialogFormBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ExpandableTextView descriptionText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView dateText;

    /**
     * Does no view lookup of its own. The component, root and observed-field count go straight to
     * ViewDataBinding, and each view argument is stored as given, so the argument order decides
     * which field gets which view.
     */
    public DialogFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button backButton, Button nextButton, Button submitButton, ImageButton closeButton,
        CheckBox checkBox, EditText nameInput, EditText codeInput, LinearLayout firstRow,
        LinearLayout secondRow, LinearLayout thirdRow, TextView hintText,
        ExpandableTextView descriptionText, TextView timeText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.checkBox = checkBox;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.hintText = hintText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.dateText = dateText;
    }
    /**
     * When attachToRoot is true the inflated views are added to root. When root is null, the
     * layout_ attributes on the layout's top view cannot be resolved against a parent.
     */
    @NonNull
    public static DialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static DialogFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already the top of an inflated activity_login_choose layout instead of
     * inflating a new one.
     */
    public static DialogFormBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only when the binding produced for activity_login_choose is this type or a
     * subclass; otherwise it throws ClassCastException.
     */
    @Deprecated
    @NonNull
    public static DialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_choose, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the parent-less inflate above, but the binding component is given explicitly and may
     * be null.
     */
    @Deprecated
    @NonNull
    public static DialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_choose, null, false, bindingComponent);
    }
    /**
     * Binds an existing root view with an explicit component; the same cast rule as the inflate
     * overloads applies.
     */
    @Deprecated
    public static DialogFormBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (DialogFormBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_login_choose);
    }
}
