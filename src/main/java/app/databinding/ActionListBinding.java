package app.databinding;

/**
 * Abstract base holding an ImageButton and a RecyclerView for layout 2131493256.
 */
public abstract class ActionListBinding extends android.databinding.ViewDataBinding {

    @k.F_2
    public final android.widget.ImageButton actionButton;
    @k.F_2
    public final android.support.v7.widget.RecyclerView list;
    public ActionListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageButton actionButton
        , android.support.v7.widget.RecyclerView list
    ) {
        // The fields are final and set only here, after the superclass constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.list = list;
    }


    @k.F_2
    public static ActionListBinding inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass i.l_2.a().
        return inflate(inflater, root, attachToRoot, i.l_2.a());
    }
    public static ActionListBinding bind(@k.F_2 android.view.View view) {
        return bind(view, i.l_2.a());
    }
    @Deprecated
    @k.F_2
    public static ActionListBinding inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 android.view.ViewGroup root, boolean attachToRoot, @k.G_2 Object bindingComponent) {
        // The binding created for layout 2131493256 must be an ActionListBinding, or the cast
        // throws ClassCastException.
        return ((ActionListBinding)android.databinding.ViewDataBinding.a(inflater, 2131493256, root, attachToRoot, bindingComponent));
    }
    @k.F_2
    public static ActionListBinding inflate(@k.F_2 android.view.LayoutInflater inflater) {
        return inflate(inflater, i.l_2.a());
    }
    @Deprecated
    @k.F_2
    public static ActionListBinding inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view.
        return ((ActionListBinding)android.databinding.ViewDataBinding.a(inflater, 2131493256, null, false, bindingComponent));
    }
    @Deprecated
    public static ActionListBinding bind(@k.F_2 android.view.View view, @k.G_2 Object bindingComponent) {
        // view must come from layout 2131493256 for the cast to hold.
        return (ActionListBinding)android.databinding.ViewDataBinding.a(bindingComponent, view, 2131493256);
    }
}
