/*
 * Abstract base for a detail screen binding with an edit box, header and body layouts, two lists
 * and a toolbar view stub, plus a bindable text value whose setter subclasses implement. Static
 * factories inflate or bind the activity_group_member_select layout, using DataBindingUtil's
 * default component unless one is passed, and cast the result to this type.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ThoughtDetailBinding extends android.databinding.ViewDataBinding {

    @android.databinding.Bindable
    public String mText;

    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout bodyLayout;
    @NonNull
    public final com.vellano.vellano.widget.recyclerview.StarRecyclerview commentList;
    @NonNull
    public final com.vellano.vellano.widget.recyclerview.StarRecyclerview replyList;
    /**
     * A proxy for the toolbar stub; its binding exists only once the stub is inflated.
     */
    @NonNull
    public final android.databinding.ViewStubProxy titleToolbar;

    public ThoughtDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editText, android.widget.LinearLayout headerLayout, android.widget.LinearLayout bodyLayout, com.vellano.vellano.widget.recyclerview.StarRecyclerview commentList, com.vellano.vellano.widget.recyclerview.StarRecyclerview replyList, android.databinding.ViewStubProxy titleToolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.editText= editText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.commentList = commentList;
        this.replyList = replyList;
        this.titleToolbar = titleToolbar;
    }

    @NonNull
    public static ThoughtDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ThoughtDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    } 

    @Nullable
    public String getText() {
        return mText;
    }
    
    /**
     * Subclasses decide what storing the text triggers, such as setting a dirty bit and requesting
     * a rebind.
     */
    public abstract void setText(@Nullable String Text);

    @Deprecated
    @NonNull
    public static ThoughtDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding registered for this layout is not a
        // ThoughtDetailBinding.
        return (ThoughtDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_member_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ThoughtDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThoughtDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the view.
        return (ThoughtDetailBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_member_select, null, false, bindingComponent);
    }
    @Deprecated
    public static ThoughtDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout.
        return (ThoughtDetailBinding)android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_group_member_select);
    }
}
