package app.databinding;

/**
 * Abstract base that holds a pull layout and a list. Subclasses take both from their bindings
 * array and pass them up.
 */
public abstract class PullListBinding2 extends android.databinding.ViewDataBinding {

    @k.F_2
    public final com.vellano.vellano.widget.pull.PullClassicFrameLayout pullLayout;
    @k.F_2
    public final com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu recyclerView;
    public PullListBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.vellano.vellano.widget.pull.PullClassicFrameLayout pullLayout
        , com.vellano.vellano.widget.recyclerview.RecyclerViewWithContextMenu recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pullLayout = pullLayout;
        this.recyclerView = recyclerView;
    }


    @k.F_2
    public static PullListBinding2 inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass i.l_2.a() instead.
        return inflate(inflater, root, attachToRoot, i.l_2.a());
    }
    public static PullListBinding2 bind(@k.F_2 android.view.View view) {
        return bind(view, i.l_2.a());
    }
    @Deprecated
    @k.F_2
    public static PullListBinding2 inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 android.view.ViewGroup root, boolean attachToRoot, @k.G_2 Object bindingComponent) {
        // Every inflate and bind variant uses layout 2131493086. If the binding made for that
        // layout is not a PullListBinding2, the cast throws ClassCastException.
        return ((PullListBinding2)android.databinding.ViewDataBinding.a(inflater, 2131493086, root, attachToRoot, bindingComponent));
    }
    @k.F_2
    public static PullListBinding2 inflate(@k.F_2 android.view.LayoutInflater inflater) {
        return inflate(inflater, i.l_2.a());
    }
    @Deprecated
    @k.F_2
    public static PullListBinding2 inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 Object bindingComponent) {
        // The view is inflated with no parent and is not attached.
        return ((PullListBinding2)android.databinding.ViewDataBinding.a(inflater, 2131493086, null, false, bindingComponent));
    }
    @Deprecated
    public static PullListBinding2 bind(@k.F_2 android.view.View view, @k.G_2 Object bindingComponent) {
        return (PullListBinding2)android.databinding.ViewDataBinding.a(bindingComponent, view, 2131493086);
    }
}
