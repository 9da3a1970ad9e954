package app.databinding;

/**
 * Abstract base for layout 2131492899 with five views and a bindable title. rootLayout is declared
 * here, not in a subclass.
 */
public abstract class RefreshListBinding4 extends android.databinding.ViewDataBinding {

    @k.F_2
    public final android.widget.TextView titleText;
    @k.F_2
    public final in.srain.cube.views.ptr.PtrFrameLayout refreshLayout;
    @k.F_2
    public final android.widget.TextView emptyText;
    @k.F_2
    public final android.widget.ListView listView;
    @k.F_2
    public final android.widget.LinearLayout rootLayout;
    /**
     * getTitle() reads this field. Writing it is left to subclass implementations of setTitle.
     */
    @i.c_2
    public String title;
    public RefreshListBinding4(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText
        , in.srain.cube.views.ptr.PtrFrameLayout refreshLayout
        , android.widget.TextView emptyText
        , android.widget.ListView listView
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.listView = listView;
        this.rootLayout = rootLayout;
    }
    /**
     * getTitle() returns null until an implementation stores a value into title.
     */
    public abstract void setTitle(@k.G_2 String title);

    @k.G_2
    public String getTitle() {
        return title;
    }
    @k.F_2
    public static RefreshListBinding4 inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass i.l_2.a().
        return inflate(inflater, root, attachToRoot, i.l_2.a());
    }
    public static RefreshListBinding4 bind(@k.F_2 android.view.View view) {
        return bind(view, i.l_2.a());
    }
    @Deprecated
    @k.F_2
    public static RefreshListBinding4 inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 android.view.ViewGroup root, boolean attachToRoot, @k.G_2 Object bindingComponent) {
        // The binding created for layout 2131492899 must be a RefreshListBinding4, or the cast
        // throws ClassCastException.
        return ((RefreshListBinding4)android.databinding.ViewDataBinding.a(inflater, 2131492899,
                    root, attachToRoot, bindingComponent));
    }
    @k.F_2
    public static RefreshListBinding4 inflate(@k.F_2 android.view.LayoutInflater inflater) {
        return inflate(inflater, i.l_2.a());
    }
    @Deprecated
    @k.F_2
    public static RefreshListBinding4 inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 Object bindingComponent) {
        // Inflated with no parent and not attached.
        return ((RefreshListBinding4)android.databinding.ViewDataBinding.a(inflater, 2131492899, null, false, bindingComponent));
    }
    @Deprecated
    public static RefreshListBinding4 bind(@k.F_2 android.view.View view, @k.G_2 Object bindingComponent) {
        return (RefreshListBinding4)android.databinding.ViewDataBinding.a(bindingComponent, view, 2131492899);
    }
}
