/*
 * Declares the binding for R.layout.fragment_chat_new, with two bindable strings, title and hint,
 * and three views. The getters read the fields, and the setters are abstract, so a concrete
 * binding decides how new values reach the views. The inflate and bind overloads without a
 * component use DataBindingUtil's default one and delegate to the deprecated overloads. Those
 * build the binding through ViewDataBinding and cast the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellano.vellano.R;

public abstract class TextPromptBinding extends ViewDataBinding {

    @android.databinding.Bindable
    public String title;

    /**
     * Null until setHint stores a value.
     */
    @android.databinding.Bindable
    public String hint;

    @android.support.annotation.NonNull
    public final FrameLayout frame;

    @android.support.annotation.NonNull
    public final RelativeLayout bottomBar;

    @android.support.annotation.NonNull
    public final TextView label;

    /**
     * Stores the views unchanged; localFieldCount is forwarded to ViewDataBinding.
     */
    public TextPromptBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frame
            , RelativeLayout bottomBar
            , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.bottomBar = bottomBar;
        this.label = label;
    }

    /**
     * Uses the default binding component and passes root and attachToRoot through to the inflation
     * of R.layout.fragment_chat_new.
     */
    @android.support.annotation.NonNull
    public static TextPromptBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static TextPromptBinding bind(@android.support.annotation.NonNull View root) {
        return bind(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * May return null before setTitle is called.
     */
    @android.support.annotation.Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@android.support.annotation.Nullable String title);

    @android.support.annotation.Nullable
    public String getHint() {
        return hint;
    }

    public abstract void setHint(@android.support.annotation.Nullable String hint);

    /**
     * Inflates under root, optionally attaching; the cast fails if the layout's binding is of
     * another type.
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static TextPromptBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        return (TextPromptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_new, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @android.support.annotation.NonNull
    public static TextPromptBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, with an explicit component.
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static TextPromptBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable Object bindingComponent) {
        return (TextPromptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_new, null, false,
                bindingComponent);
    }

    /**
     * The cast requires root to have been inflated from R.layout.fragment_chat_new.
     */
    @Deprecated
    public static TextPromptBinding bind(@android.support.annotation.NonNull View root,
            @android.support.annotation.Nullable Object bindingComponent) {
        return (TextPromptBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_chat_new);
    }
}
