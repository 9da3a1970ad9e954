/*
 * Declares the typed view holder for the dialog_certificate layout: thirteen views, namely left
 * and right icons, a rounded avatar with a vip icon, four LinearLayout groups, a RelativeLayout
 * header and four text views. The constructor only stores the views that a subclass finds by
 * mapping the layout, and no data is bound here. The static inflate and bind methods are the entry
 * points; the plain ones fill in the library's default component and forward to the deprecated
 * overloads that call ViewDataBinding.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileHeaderBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final LinearLayout fansLayout;
    @NonNull
    public final LinearLayout likeLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView signText;

    public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        , RoundedImageView avatar
        , ImageView vipIcon
        , LinearLayout infoLayout
        , LinearLayout followLayout
        , LinearLayout fansLayout
        , LinearLayout likeLayout
        , RelativeLayout headerLayout
        , TextView nameText
        , TextView idText
        , TextView levelText
        , TextView signText
    ) {
        // Each view is assigned once, after the base constructor. Every field is final, so a
        // binding always refers to the views of the one layout instance it was built from.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.avatar = avatar;
        this.vipIcon = vipIcon;
        this.infoLayout = infoLayout;
        this.followLayout = followLayout;
        this.fansLayout = fansLayout;
        this.likeLayout = likeLayout;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.idText = idText;
        this.levelText = levelText;
        this.signText = signText;
    }
    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil.getDefaultComponent(), which is null unless the app has
        // installed a default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated header is added to root or only takes root's
        // layout parameters.
        return ViewDataBinding.<ProfileHeaderBinding>inflateInternal(inflater, R.layout.dialog_certificate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false: the returned view is unattached, so the caller must
        // add it to a view tree itself.
        return ViewDataBinding.<ProfileHeaderBinding>inflateInternal(inflater, R.layout.dialog_certificate, null, false, bindingComponent);
    }
    public static ProfileHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from dialog_certificate; the layout id selects which binding
        // class the library returns.
        return bind(bindingComponent, view, R.layout.dialog_certificate);
    }
}
