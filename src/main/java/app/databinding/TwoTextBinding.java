/*
 * Abstract binding for R.layout.fragment_lesson_intro exposing two TextViews, title and subtitle.
 * The inflate and bind overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads. Those call inflateInternal or the library bind with
 * that layout, and a subclass passes the found views to the constructor.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class TwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    // inflate
    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TwoTextBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object bindingComponent) {

        return (TwoTextBinding) inflateInternal(inflater, R.layout.fragment_lesson_intro,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object bindingComponent) {

        // Example: inflate(inflater) ends here with root null and attachToRoot false, so the
        // returned binding's root has no parent.
        return (TwoTextBinding) inflateInternal(inflater, R.layout.fragment_lesson_intro, null, false,
                bindingComponent);
    }
    @Deprecated
    public static TwoTextBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {

        return (TwoTextBinding) bind(bindingComponent,
                view, R.layout.fragment_lesson_intro);
    }
    /**
     * title and subtitle are both TextViews, so swapping them in a subclass's super call compiles
     * and silently exchanges the fields.
     */
    public TwoTextBinding(Object bindingComponent, View root,
                int localFieldCount, TextView title,
                TextView subtitle) {

        // Java requires the super call first; the final fields are then set once each.
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }
}
