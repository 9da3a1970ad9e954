/*
 * Abstract binding base for a list screen with a text field, a pull-to-refresh container, a
 * recycler view, a text view and a lazily inflated stub. The constructor only stores the six views
 * it is given. Each static inflate and bind overload goes to the library's inflateInternal or bind
 * with one layout resource, supplies the default binding component when none is passed, and casts
 * the result to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText editText;
    
    @NonNull
    public final android.widget.LinearLayout listLayout;
    
    @NonNull
    public final com.vellano.vellano.widget.pull.PullClassicFrameLayout pullLayout;
    
    @NonNull
    public final com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu recyclerView;
    
    @NonNull
    public final android.widget.TextView textView;
    
    /**
     * Wraps a ViewStub; the stub's views can be reached through this proxy only after it has been
     * inflated.
     */
    @NonNull
    public final android.databinding.ViewStubProxy viewStub;

    /**
     * Views arrive in a different order from the field declarations; a subclass must follow this
     * parameter order so that each view lands in the right field.
     */
    public FragmentListBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView textView
        , android.widget.EditText editText
        , com.vellano.vellano.widget.pull.PullClassicFrameLayout pullLayout
        , android.widget.LinearLayout listLayout
        , com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu recyclerView
        , android.databinding.ViewStubProxy viewStub
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.listLayout = listLayout;
        this.pullLayout = pullLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.viewStub = viewStub;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which the deprecated four-argument overload then passes to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the parent only supplies layout params;
        // with true the view is also added to it.
        return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_question, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the root view itself.
        return (FragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_question, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated against this layout resource and casts the result.
        return (FragmentListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_search_question);
    }
}
