/*
 * Gives typed access to the action button and list of layout layout_question_topic_dialog and
 * offers static factories for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload ends in ViewDataBinding.bind, each with that one layout id, and the
 * result is cast to this type. A subclass constructor supplies the two views, after which the
 * fields cannot change.
 */
package app.databinding;

/**
 * Abstract base holding an ImageButton and a RecyclerView for layout layout_question_topic_dialog.
 */
public abstract class ActionListBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final android.widget.ImageButton actionButton;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView list;
    /**
     * Only a subclass can call this, because the class is abstract. It hands the component, root
     * and local field count to ViewDataBinding, then stores the two views exactly as given.
     */
    public ActionListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageButton actionButton
        , android.support.v7.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.list = list;
    }


    @android.support.annotation.NonNull
    public static ActionListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the deprecated bind overload with the default component, so the cast made there
     * applies to this call as well.
     */
    public static ActionListBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static ActionListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // The binding created for layout layout_question_topic_dialog must be an ActionListBinding, or the cast
        // throws ClassCastException.
        return ((ActionListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_question_topic_dialog, root, attachToRoot, bindingComponent));
    }
    /**
     * Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
     * false, so the returned root is not attached to any ViewGroup.
     */
    @android.support.annotation.NonNull
    public static ActionListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent, LayoutInflater ignores the layout_ attributes on the XML root, so they
     * do not reach the returned view.
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static ActionListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        return ((ActionListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_question_topic_dialog, null, false, bindingComponent));
    }
    @Deprecated
    public static ActionListBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
        // view must come from layout layout_question_topic_dialog for the cast to hold.
        return (ActionListBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.layout_question_topic_dialog);
    }
}
