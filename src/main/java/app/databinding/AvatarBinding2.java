/*
 * Gives typed access to the avatar and icon views of the R.layout.dialog_advertising layout. Each
 * short inflate or bind overload fills in DataBindingUtil.getDefaultComponent() and forwards to
 * the deprecated overload that takes a component. That overload calls inflateInternal or the
 * library bind with that layout. The class is abstract, so a subclass hands the found views to the
 * constructor and implements the rebinding callbacks.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class AvatarBinding2 extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ImageView icon;

    // inflate
    @NonNull
    public static AvatarBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AvatarBinding2 bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvatarBinding2 inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup root, boolean attachToRoot,
                @Nullable Object bindingComponent) {

        // The cast holds only when the inflated layout resolves to a subclass of AvatarBinding2.
        // root and attachToRoot follow the LayoutInflater rules.
        return (AvatarBinding2) inflateInternal(inflater, R.layout.dialog_advertising,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AvatarBinding2 inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AvatarBinding2 inflate(@NonNull LayoutInflater inflater,
                @Nullable Object bindingComponent) {

        return (AvatarBinding2) inflateInternal(inflater, R.layout.dialog_advertising, null, false,
                bindingComponent);
    }
    @Deprecated
    public static AvatarBinding2 bind(@NonNull View view,
            @Nullable Object bindingComponent) {

        // Wraps a view that is already inflated instead of creating one; the layout passed in
        // tells the library which binding class to build.
        return (AvatarBinding2) bind(bindingComponent,
                view, R.layout.dialog_advertising);
    }
    public AvatarBinding2(Object bindingComponent, View root,
                int localFieldCount, RoundedImageView avatar,
                ImageView icon) {

        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.icon = icon;
    }
}
