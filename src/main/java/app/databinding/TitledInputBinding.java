package app.databinding;

/**
 * Abstract base for layout 2131492978 holding an input, a container, a root and a bindable title.
 */
public abstract class TitledInputBinding extends android.databinding.ViewDataBinding {

    @k.F_2
    public final android.widget.EditText input;
    @k.F_2
    public final android.widget.FrameLayout container;
    @k.F_2
    public final android.widget.LinearLayout rootLayout;
    /**
     * getTitle() returns this field. It stays null until a setTitle implementation stores into it.
     */
    @i.c_2
    public String title;
    public TitledInputBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText input
        , android.widget.FrameLayout container
        , android.widget.LinearLayout rootLayout
    ) {
        // The superclass constructor runs first, and then the final view fields are assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.container = container;
        this.rootLayout = rootLayout;
    }
    public abstract void setTitle(@k.G_2 String title);

    @k.G_2
    public String getTitle() {
        return title;
    }
    @k.F_2
    public static TitledInputBinding inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass i.l_2.a().
        return inflate(inflater, root, attachToRoot, i.l_2.a());
    }
    public static TitledInputBinding bind(@k.F_2 android.view.View view) {
        return bind(view, i.l_2.a());
    }
    @Deprecated
    @k.F_2
    public static TitledInputBinding inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 android.view.ViewGroup root, boolean attachToRoot, @k.G_2 Object bindingComponent) {
        // The binding created for layout 2131492978 must be a TitledInputBinding, or the cast
        // throws ClassCastException.
        return ((TitledInputBinding)android.databinding.ViewDataBinding.a(inflater, 2131492978, root, attachToRoot, bindingComponent));
    }
    @k.F_2
    public static TitledInputBinding inflate(@k.F_2 android.view.LayoutInflater inflater) {
        return inflate(inflater, i.l_2.a());
    }
    @Deprecated
    @k.F_2
    public static TitledInputBinding inflate(@k.F_2 android.view.LayoutInflater inflater, @k.G_2 Object bindingComponent) {
        // A null parent with attachToRoot false leaves the view detached.
        return ((TitledInputBinding)android.databinding.ViewDataBinding.a(inflater, 2131492978, null, false, bindingComponent));
    }
    @Deprecated
    public static TitledInputBinding bind(@k.F_2 android.view.View view, @k.G_2 Object bindingComponent) {
        return (TitledInputBinding)android.databinding.ViewDataBinding.a(bindingComponent, view, 2131492978);
    }
}
