/*
 * Provides the static entry points that inflate or bind layout layout_comment_sub and keeps its
 * four views for subclasses. The three-argument inflate, the one-argument inflate and the
 * one-argument bind each add the default component and delegate to a deprecated overload. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_comment_sub and cast the result. Fields are filled only through the constructor,
 * as ExpandableDetailBinding does with its mapped bindings.
 */
package app.databinding;

/**
 * Abstract base for layout layout_comment_sub. It holds one title TextView and three ExpandableTextView
 * fields, each final and assigned once.
 */
public abstract class ExpandableTextBinding2 extends android.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;
    @android.support.annotation.NonNull
    public final com.ctetin.expandabletextviewlibrary.ExpandableTextView descriptionText;
    @android.support.annotation.NonNull
    public final com.ctetin.expandabletextviewlibrary.ExpandableTextView summaryText;
    @android.support.annotation.NonNull
    public final com.ctetin.expandabletextviewlibrary.ExpandableTextView footerText;
    /**
     * Arguments are stored in parameter order. Three of them share the ExpandableTextView type, so
     * passing them in a different order still compiles but binds the wrong view to
     * descriptionText, summaryText or footerText.
     */
    public ExpandableTextBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText
        , com.ctetin.expandabletextviewlibrary.ExpandableTextView descriptionText
        , com.ctetin.expandabletextviewlibrary.ExpandableTextView summaryText
        , com.ctetin.expandabletextviewlibrary.ExpandableTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.summaryText = summaryText;
        this.footerText = footerText;
    }


    @android.support.annotation.NonNull
    public static ExpandableTextBinding2 inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through the deprecated bind overload with the default component, so a
     * ClassCastException raised there reaches this caller.
     */
    public static ExpandableTextBinding2 bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static ExpandableTextBinding2 inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // The binding created for layout layout_comment_sub must be an ExpandableTextBinding2 subclass, or
        // this cast throws ClassCastException.
        return ((ExpandableTextBinding2)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_sub, root, attachToRoot, bindingComponent));
    }
    /**
     * Reaches inflateInternal with a null parent and attachToRoot false, leaving the returned root
     * detached.
     */
    @android.support.annotation.NonNull
    public static ExpandableTextBinding2 inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, LayoutInflater skips the XML root's layout_ attributes, so the returned view
     * does not get them.
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static ExpandableTextBinding2 inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        return ((ExpandableTextBinding2)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_sub, null, false, bindingComponent));
    }
    @Deprecated
    public static ExpandableTextBinding2 bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
        // Binds an existing view that must already have been inflated from layout layout_comment_sub.
        return (ExpandableTextBinding2)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.layout_comment_sub);
    }
}
