/*
 * Holds typed references to eleven views of activity_user_info, including the AppBarLayout, a
 * SmartTabLayout and a ViewPager. It also holds two bindable values: an expanded flag and a User.
 * Subclasses implement setExpanded and setUser, while the getters read the public m-prefixed
 * fields directly. The inflate and bind helpers resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and cast the result. When no component is given, they
 * use DataBindingUtil.getDefaultComponent().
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

import com.vellano.vellano.R;
import com.vellano.vellano.ui.user.model.User;

/**
 * Abstract because both setters have no body here, so a concrete subclass must supply them along
 * with the eleven views.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.Button followButton;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final com.vellano.vellano.widget.MediumBoldTextView titleText;
    @NonNull
    public final com.ctetin.expandabletextviewlibrary.ExpandableTextView introText;
    @NonNull
    public final android.support.v4.view.ViewPager pager;
    /**
     * A Java boolean field, so it starts as false, and mUser starts as null; the getters return
     * these defaults until something assigns the fields.
     */
    @Bindable
    public boolean mExpanded;
    @Bindable
    public User mUser;

    /**
     * The eleven views arrive by position. nameText and countText share a type, so swapping them
     * would still compile but would exchange the two fields.
     */
    public UserProfileBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appBar
        , android.widget.Button followButton
        , android.widget.TextView nameText
        , android.widget.ImageView avatarView
        , android.widget.ImageButton backButton
        , android.widget.RelativeLayout header
        , com.ogaclejapan.smarttablayout.SmartTabLayout tabLayout
        , android.widget.TextView countText
        , com.vellano.vellano.widget.MediumBoldTextView titleText
        , com.ctetin.expandabletextviewlibrary.ExpandableTextView introText
        , android.support.v4.view.ViewPager pager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.followButton = followButton;
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.backButton = backButton;
        this.header = header;
        this.tabLayout = tabLayout;
        this.countText = countText;
        this.titleText = titleText;
        this.introText = introText;
        this.pager = pager;
    }
    /**
     * Storing the flag and updating the views are left to the subclass, since neither setter has a
     * body here.
     */
    public abstract void setExpanded(boolean expanded);
    public boolean getExpanded() {
        return mExpanded;
    }
    public abstract void setUser(@Nullable User user);
    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (UserProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot,
            bindingComponent);
    }
    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (UserProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false,
            bindingComponent);
    }
    @Deprecated
    public static UserProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserProfileBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_info);
    }
}
