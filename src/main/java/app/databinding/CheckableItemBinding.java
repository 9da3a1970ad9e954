/*
 * Abstract binding for the item_group_member_select layout, with a checkbox, a rounded avatar
 * image and a name text that a concrete subclass passes in. The inflate and bind overloads that
 * take no component fill in DataBindingUtil's default component. They then delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout resource.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;

public abstract class CheckableItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RoundedImageView avatarView;
    @NonNull
    public final TextView nameText;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The three views
     * are stored exactly as given.
     */
    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , RoundedImageView avatarView
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.avatarView = avatarView;
        this.nameText = nameText;
    }

    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CheckableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_member_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_group_member_select, null, false, bindingComponent);
    }
    @Deprecated
    public static CheckableItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout ID tells the data binding library which binding to create for a view that was
        // already inflated.
        return (CheckableItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_group_member_select);
    }
}
