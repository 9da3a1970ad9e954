/*
 * Abstract binding base for a screen built from a pull-to-refresh container, an image view, a list
 * view and a view stub, held in final fields. The constructor only stores the views it is handed.
 * Each static inflate and bind overload calls the library's inflateInternal or bind with one
 * layout resource, substitutes the default binding component when none is given, and casts the
 * result to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentListViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    
    @NonNull
    public final android.widget.ListView listView;
    
    @NonNull
    public final com.vellano.vellano.widget.pull.PullClassicFrameLayout pullLayout;
    
    /**
     * Proxy around a ViewStub; the stub's views exist only after the stub has been inflated.
     */
    @NonNull
    public final android.databinding.ViewStubProxy viewStub;

    /**
     * Subclasses follow this parameter order (pull layout, image, list, stub), not the order the
     * fields are declared in.
     */
    public FragmentListViewBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.vellano.vellano.widget.pull.PullClassicFrameLayout pullLayout
        , android.widget.ImageView imageView
        , android.widget.ListView listView
        , android.databinding.ViewStubProxy viewStub
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.listView = listView;
        this.pullLayout = pullLayout;
        this.viewStub = viewStub;
    }

    @NonNull
    public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false supplies only layout params; true also adds the
        // view to the root.
        return (FragmentListViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recent_session, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root view comes back detached.
        return (FragmentListViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recent_session, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentListViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view against this layout resource and casts the result.
        return (FragmentListViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_recent_session);
    }
}
