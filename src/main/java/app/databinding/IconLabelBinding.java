/*
 * Keeps the icon and three text views of layout item_qusans_log for subclasses and supplies its
 * inflate and bind factories. The short overloads forward to the deprecated ones. Only the
 * deprecated overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_qusans_log, and they cast what comes back to this type.
 */
package app.databinding;

/**
 * Abstract base for layout item_qusans_log with an icon and three TextViews.
 */
public abstract class IconLabelBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final android.widget.ImageView icon;
    @android.support.annotation.NonNull
    public final android.widget.TextView labelText;
    @android.support.annotation.NonNull
    public final android.widget.TextView valueText;
    @android.support.annotation.NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Stores the views in parameter order. labelText, valueText and subtitleText share the
     * TextView type, so a subclass that passes them in another order still compiles but wires the
     * wrong view to each field.
     */
    public IconLabelBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }


    @android.support.annotation.NonNull
    public static IconLabelBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Forwards to the deprecated bind overload, so the cast made there applies to this call too.
     */
    public static IconLabelBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static IconLabelBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // The binding created for layout item_qusans_log must be an IconLabelBinding, or the cast
        // throws ClassCastException.
        return ((IconLabelBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_qusans_log, root, attachToRoot, bindingComponent));
    }
    /**
     * Forwards to the two-argument overload, which passes a null parent and false for
     * attachToRoot, so the returned root is detached.
     */
    @android.support.annotation.NonNull
    public static IconLabelBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, LayoutInflater does not apply the layout_ attributes of the XML root to
     * the returned view.
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static IconLabelBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        return ((IconLabelBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_qusans_log, null, false, bindingComponent));
    }
    @Deprecated
    public static IconLabelBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
        // view must have been inflated from layout item_qusans_log for the cast to hold.
        return (IconLabelBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_qusans_log);
    }
}
