/*
 * Declares the bindable surface for the activity_lesson_first layout: a pull-to-refresh container,
 * a StarRecyclerview and one bindable title string. The static inflate and bind methods all
 * resolve to that single layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. A concrete subclass
 * implements setTitle and writes mTitle, which getTitle returns.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.R;

import com.vellano.vellano.widget.pull.PullClassicFrameLayout;
import com.vellano.vellano.widget.recyclerview.StarRecyclerview;

public abstract class StarListBinding2 extends ViewDataBinding {

    @Bindable
    public String mTitle;

    @NonNull
    public final PullClassicFrameLayout pullLayout;

    @NonNull
    public final StarRecyclerview recyclerView;

    /**
     * Receives views already resolved by the concrete binding's constructor.
     */
    public StarListBinding2(Object bindingComponent, View root, int localFieldCount
        , PullClassicFrameLayout pullLayout, StarRecyclerview recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pullLayout = pullLayout;
            this.recyclerView = recyclerView;
    }

    @Deprecated
    @NonNull
    public static StarListBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view stays
        // detached.
        return ViewDataBinding.<StarListBinding2>inflateInternal(inflater, R.layout.activity_lesson_first, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StarListBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout parameters until it is
        // attached.
        return ViewDataBinding.<StarListBinding2>inflateInternal(inflater, R.layout.activity_lesson_first, null, false, component);
    }

    @Deprecated
    public static StarListBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view under the activity_lesson_first layout id.
        return bind(component, view, R.layout.activity_lesson_first);
    }

    @NonNull
    public static StarListBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StarListBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static StarListBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The concrete binding stores the value and schedules the views that show it.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
