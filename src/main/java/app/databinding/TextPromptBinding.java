package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellano.vellano.R;

/**
 * Abstract base for the text_prompt layout. It holds the bindable title and hint values and leaves
 * their setters to a subclass.
 */
public abstract class TextPromptBinding extends ViewDataBinding {

    @i.Bindable
    public String title;

    @i.Bindable
    public String hint;

    @k.NonNull
    public final FrameLayout frame;

    @k.NonNull
    public final RelativeLayout bottomBar;

    @k.NonNull
    public final TextView label;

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
     * of R.layout.text_prompt.
     */
    @k.NonNull
    public static TextPromptBinding inflate(@k.NonNull LayoutInflater inflater,
            @k.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, i.DataBindingUtil.getDefaultComponent());
    }

    public static TextPromptBinding bind(@k.NonNull View root) {
        return bind(root, i.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored value, which is null until one is stored.
     */
    @k.Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setTitle(@k.Nullable String title);

    @k.Nullable
    public String getHint() {
        return hint;
    }

    public abstract void setHint(@k.Nullable String hint);

    @Deprecated
    @k.NonNull
    public static TextPromptBinding inflate(@k.NonNull LayoutInflater inflater,
            @k.Nullable ViewGroup root, boolean attachToRoot, @k.Nullable Object bindingComponent) {
        return (TextPromptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_prompt, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @k.NonNull
    public static TextPromptBinding inflate(@k.NonNull LayoutInflater inflater) {
        return inflate(inflater, i.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @k.NonNull
    public static TextPromptBinding inflate(@k.NonNull LayoutInflater inflater,
            @k.Nullable Object bindingComponent) {
        return (TextPromptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_prompt, null, false,
                bindingComponent);
    }

    /**
     * The cast requires root to have been inflated from R.layout.text_prompt.
     */
    @Deprecated
    public static TextPromptBinding bind(@k.NonNull View root,
            @k.Nullable Object bindingComponent) {
        return (TextPromptBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.text_prompt);
    }
}
