package app.databinding;

/**
 * Abstract base holding an ImageButton and a RecyclerView for layout 2131493256.
 */
public abstract class ActionListBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final android.widget.ImageButton actionButton;
    @android.support.annotation.NonNull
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


    @android.support.annotation.NonNull
    public static ActionListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActionListBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static ActionListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // The binding created for layout 2131493256 must be an ActionListBinding, or the cast
        // throws ClassCastException.
        return ((ActionListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, 2131493256, root, attachToRoot, bindingComponent));
    }
    @android.support.annotation.NonNull
    public static ActionListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static ActionListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view.
        return ((ActionListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, 2131493256, null, false, bindingComponent));
    }
    @Deprecated
    public static ActionListBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
        // view must come from layout 2131493256 for the cast to hold.
        return (ActionListBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, 2131493256);
    }
}
