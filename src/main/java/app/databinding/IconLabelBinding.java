package app.databinding;

/**
 * Abstract base for layout 2131493145 with an icon and three TextViews.
 */
public abstract class IconLabelBinding extends android.databinding.ViewDataBinding {

    @k.F_2
    public final android.widget.ImageView icon;
    @k.F_2
    public final android.widget.TextView labelText;
    @k.F_2
    public final android.widget.TextView valueText;
    @k.F_2
    public final android.widget.TextView subtitleText;
    public IconLabelBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        , android.widget.TextView subtitleText
    ) {
        // The fields are final and assigned only after the superclass constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }


    @k.F_2
    public static IconLabelBinding inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass i.l_2.a().
        return inflate(inflater, root, attachToRoot, i.l_2.a());
    }
    public static IconLabelBinding bind(@k.F_2 android.view.View view) {
        return bind(view, i.l_2.a());
    }
    @Deprecated
    @k.F_2
    public static IconLabelBinding inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 android.view.ViewGroup root, boolean attachToRoot, @k.G_2 Object bindingComponent) {
        // The binding created for layout 2131493145 must be an IconLabelBinding, or the cast
        // throws ClassCastException.
        return ((IconLabelBinding)android.databinding.ViewDataBinding.a(inflater, 2131493145, root, attachToRoot, bindingComponent));
    }
    @k.F_2
    public static IconLabelBinding inflate(@k.F_2 android.view.LayoutInflater inflater) {
        return inflate(inflater, i.l_2.a());
    }
    @Deprecated
    @k.F_2
    public static IconLabelBinding inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 Object bindingComponent) {
        // Inflated with no parent and returned detached.
        return ((IconLabelBinding)android.databinding.ViewDataBinding.a(inflater, 2131493145, null, false, bindingComponent));
    }
    @Deprecated
    public static IconLabelBinding bind(@k.F_2 android.view.View view, @k.G_2 Object bindingComponent) {
        // view must have been inflated from layout 2131493145 for the cast to hold.
        return (IconLabelBinding)android.databinding.ViewDataBinding.a(bindingComponent, view, 2131493145);
    }
}
