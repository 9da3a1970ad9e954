/*
 * Keeps the input, container and root views of layout activity_work_search for subclasses, with a
 * title property whose setter each subclass defines and which getTitle reads directly. The short
 * factory overloads add the default component and forward to deprecated ones. Those make the one
 * call into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_work_search and cast the result.
 */
package app.databinding;

/**
 * Abstract base for layout activity_work_search holding an input, a container, a root and a bindable title.
 */
public abstract class TitledInputBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final android.widget.EditText input;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout container;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Public and not final, so a direct write skips setTitle. Either way, getTitle returns the
     * last value written, or null before the first.
     */
    @android.databinding.Bindable
    public String title;
    /**
     * Reachable only from subclasses, because the class is abstract. The three views are stored
     * unchanged after ViewDataBinding receives the component, root and field count.
     */
    public TitledInputBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText input
        , android.widget.FrameLayout container
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.container = container;
        this.rootLayout = rootLayout;
    }
    /**
     * Abstract, so each concrete subclass defines what setting a new title does.
     */
    public abstract void setTitle(@android.support.annotation.Nullable String title);

    @android.support.annotation.Nullable
    public String getTitle() {
        return title;
    }
    @android.support.annotation.NonNull
    public static TitledInputBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Forwards to the deprecated bind overload, so the cast made there also applies here.
     */
    public static TitledInputBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static TitledInputBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // The binding created for layout activity_work_search must be a TitledInputBinding, or the cast
        // throws ClassCastException.
        return ((TitledInputBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_search, root, attachToRoot, bindingComponent));
    }
    /**
     * Forwards with a null parent and attachToRoot false, so the returned root is not attached to
     * a ViewGroup.
     */
    @android.support.annotation.NonNull
    public static TitledInputBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Because no parent is given, LayoutInflater does not apply the layout_ attributes of the XML
     * root to the returned view.
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static TitledInputBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        return ((TitledInputBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_work_search, null, false, bindingComponent));
    }
    @Deprecated
    public static TitledInputBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
        return (TitledInputBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_work_search);
    }
}
