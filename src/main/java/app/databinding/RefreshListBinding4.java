/*
 * Holds five views of layout activity_artist_second_level_comment, including its root, plus a
 * title property, and provides static inflate and bind factories. setTitle is left to subclasses,
 * while getTitle reads the field directly, so the field is the one piece of state they share. Each
 * short factory overload supplies the default component and forwards to a deprecated one, which
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the
 * result.
 */
package app.databinding;

/**
 * Abstract base for layout activity_artist_second_level_comment with five views and a bindable title. rootLayout is declared
 * here, not in a subclass.
 */
public abstract class RefreshListBinding4 extends android.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    @android.support.annotation.NonNull
    public final in.srain.cube.views.ptr.PtrFrameLayout refreshLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView emptyText;
    @android.support.annotation.NonNull
    public final android.widget.ListView listView;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Public and non-final, so code can write it directly and bypass whatever a subclass does in
     * setTitle. getTitle returns whichever value was written last.
     */
    @android.databinding.Bindable
    public String title;
    /**
     * Stores the five views exactly in parameter order. titleText and emptyText are both TextView,
     * so swapping them at a call site compiles but binds each field to the other view.
     */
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
     * Left abstract, so each concrete subclass defines what a new title does.
     */
    public abstract void setTitle(@android.support.annotation.Nullable String title);

    /**
     * Returns the field as is, which is null until a title is stored.
     */
    @android.support.annotation.Nullable
    public String getTitle() {
        return title;
    }
    @android.support.annotation.NonNull
    public static RefreshListBinding4 inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Forwards to the deprecated bind overload, whose cast applies here too.
     */
    public static RefreshListBinding4 bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static RefreshListBinding4 inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // The binding created for layout activity_artist_second_level_comment must be a RefreshListBinding4, or the cast
        // throws ClassCastException.
        return ((RefreshListBinding4)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_artist_second_level_comment,
                    root, attachToRoot, bindingComponent));
    }
    /**
     * Ends in inflateInternal with a null parent and attachToRoot false, so the root comes back
     * detached.
     */
    @android.support.annotation.NonNull
    public static RefreshListBinding4 inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static RefreshListBinding4 inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        return ((RefreshListBinding4)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_artist_second_level_comment, null, false, bindingComponent));
    }
    @Deprecated
    public static RefreshListBinding4 bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
        return (RefreshListBinding4)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_artist_second_level_comment);
    }
}
