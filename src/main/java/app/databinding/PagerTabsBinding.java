/*
 * Abstract binding for the activity_recommend_user layout. It exposes the layout's tab strip and
 * ViewPager plus one bindable text value, whose setter is left to a subclass. The static inflate
 * and bind overloads reduce to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout, the short forms using DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.developit.lib.widget.PagerSlidingTabStripExtends;
import com.vellano.vellano.R;

public abstract class PagerTabsBinding extends ViewDataBinding {
    @NonNull
    public final PagerSlidingTabStripExtends tabs;
    /**
     * Backs getText and is null until assigned.
     */
    @Bindable
    public String mText;
    @NonNull
    public final ViewPager pager;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The tab strip and pager references are
     * final and set once here.
     */
    public PagerTabsBinding(Object bindingComponent, View root, int localFieldCount, PagerSlidingTabStripExtends tabs, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabs;
        this.pager = pager;
    }

    @Nullable
    public String getText() {
        return this.mText;
    }

    @NonNull
    public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless one has been
        // registered.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false is used only for layout params. With
        // attachToRoot true, the inflated view is added to that root.
        return (PagerTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommend_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return (PagerTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommend_user, null, false, bindingComponent);
    }

    public static PagerTabsBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PagerTabsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_recommend_user. The cast holds only for a
        // view of that layout.
        return (PagerTabsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_recommend_user);
    }

    public abstract void setText(@Nullable String text);
}
