package app.databinding;

/**
 * Abstract base for layout 2131493183. It holds one title TextView and three ExpandableTextView
 * fields, each final and assigned once.
 */
public abstract class ExpandableTextBinding2 extends android.databinding.ViewDataBinding {

    @k.F_2
    public final android.widget.TextView titleText;
    @k.F_2
    public final com.ctetin.expandabletextviewlibrary.ExpandableTextView descriptionText;
    @k.F_2
    public final com.ctetin.expandabletextviewlibrary.ExpandableTextView summaryText;
    @k.F_2
    public final com.ctetin.expandabletextviewlibrary.ExpandableTextView footerText;
    public ExpandableTextBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText
        , com.ctetin.expandabletextviewlibrary.ExpandableTextView descriptionText
        , com.ctetin.expandabletextviewlibrary.ExpandableTextView summaryText
        , com.ctetin.expandabletextviewlibrary.ExpandableTextView footerText
    ) {
        // The superclass constructor must run first. The view fields are assigned only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.summaryText = summaryText;
        this.footerText = footerText;
    }


    @k.F_2
    public static ExpandableTextBinding2 inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass i.l_2.a() as the component.
        return inflate(inflater, root, attachToRoot, i.l_2.a());
    }
    public static ExpandableTextBinding2 bind(@k.F_2 android.view.View view) {
        return bind(view, i.l_2.a());
    }
    @Deprecated
    @k.F_2
    public static ExpandableTextBinding2 inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 android.view.ViewGroup root, boolean attachToRoot, @k.G_2 Object bindingComponent) {
        // The binding created for layout 2131493183 must be an ExpandableTextBinding2 subclass, or
        // this cast throws ClassCastException.
        return ((ExpandableTextBinding2)android.databinding.ViewDataBinding.a(inflater, 2131493183, root, attachToRoot, bindingComponent));
    }
    @k.F_2
    public static ExpandableTextBinding2 inflate(@k.F_2 android.view.LayoutInflater inflater) {
        return inflate(inflater, i.l_2.a());
    }
    @Deprecated
    @k.F_2
    public static ExpandableTextBinding2 inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 Object bindingComponent) {
        // The view is inflated with no parent and attachToRoot false, so it comes back detached.
        return ((ExpandableTextBinding2)android.databinding.ViewDataBinding.a(inflater, 2131493183, null, false, bindingComponent));
    }
    @Deprecated
    public static ExpandableTextBinding2 bind(@k.F_2 android.view.View view, @k.G_2 Object bindingComponent) {
        // Binds an existing view that must already have been inflated from layout 2131493183.
        return (ExpandableTextBinding2)android.databinding.ViewDataBinding.a(bindingComponent, view, 2131493183);
    }
}
