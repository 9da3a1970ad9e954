/*
 * Keeps the PullClassicFrameLayout and RecyclerViewWithContextMenu of layout fragment_lesson for
 * subclasses such as RelativeListBinding, and offers static factories for that layout. The short
 * inflate and bind overloads add the default component and forward to deprecated overloads. Those
 * overloads make the one call into ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result to this type. Both views arrive through the constructor and are final.
 */
package app.databinding;

public abstract class PullListBinding2 extends android.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final com.vellano.vellano.widget.pull.PullClassicFrameLayout pullLayout;
    @android.support.annotation.NonNull
    public final com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu recyclerView;
    /**
     * Reachable only from subclasses, because the class is abstract. It passes the component, root
     * and field count to ViewDataBinding, then stores the two views unchanged; RelativeListBinding
     * passes its mapped slots 1 and 2 here.
     */
    public PullListBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.vellano.vellano.widget.pull.PullClassicFrameLayout pullLayout
        , com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pullLayout = pullLayout;
        this.recyclerView = recyclerView;
    }


    @android.support.annotation.NonNull
    public static PullListBinding2 inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() instead.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Forwards to the deprecated bind overload, so its cast applies to this call too.
     */
    public static PullListBinding2 bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static PullListBinding2 inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // Every inflate and bind variant uses layout fragment_lesson. If the binding made for that
        // layout is not a PullListBinding2, the cast throws ClassCastException.
        return ((PullListBinding2)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lesson, root, attachToRoot, bindingComponent));
    }
    /**
     * Forwards to the two-argument overload, which uses a null parent and attachToRoot false, so
     * the root comes back detached.
     */
    @android.support.annotation.NonNull
    public static PullListBinding2 inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent means LayoutInflater applies none of the XML root's layout_ attributes to the
     * returned view.
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static PullListBinding2 inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        return ((PullListBinding2)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lesson, null, false, bindingComponent));
    }
    @Deprecated
    public static PullListBinding2 bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
        return (PullListBinding2)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_lesson);
    }
}
