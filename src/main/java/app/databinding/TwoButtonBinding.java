/*
 * Abstract binding for R.layout.activity_pay_qrcode exposing a root LinearLayout, two Buttons, an
 * ImageView and a TextView. The inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass the
 * layout to inflateInternal or the library bind. A subclass finds the views and hands them to the
 * constructor, which only stores them.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class TwoButtonBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView message;

    // inflate
    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        // Trace: the call becomes inflate(inflater, root, attachToRoot, default component), which
        // inflates R.layout.activity_pay_qrcode. The result is attached to root only when root is
        // non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TwoButtonBinding bind(@NonNull View view) {

        // Uses an existing view, so nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object bindingComponent) {

        return (TwoButtonBinding) inflateInternal(inflater, R.layout.activity_pay_qrcode,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object bindingComponent) {

        return (TwoButtonBinding) inflateInternal(inflater, R.layout.activity_pay_qrcode, null, false,
                bindingComponent);
    }
    @Deprecated
    public static TwoButtonBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {

        return (TwoButtonBinding) bind(bindingComponent,
                view, R.layout.activity_pay_qrcode);
    }
    /**
     * positiveButton and negativeButton share the type Button, so passing them in the wrong order
     * still compiles and swaps the two fields.
     */
    public TwoButtonBinding(Object bindingComponent, View root,
                int localFieldCount, LinearLayout rootLayout,
                Button positiveButton, Button negativeButton,
                ImageView icon, TextView message) {

        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.icon = icon;
        this.message = message;
    }
}
