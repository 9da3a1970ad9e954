/*
 * Declares a header binding for layout_item_attention_user_header that holds an included
 * image-grid binding and a root LinearLayout, with static inflate and bind entry points. It has no
 * bindable variables: its work is linking the included binding to this one and creating or
 * attaching the binding from a layout or an existing view.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vellano.vellano.R;

public abstract class ItemLayoutBinding extends ViewDataBinding {
    
    @android.support.annotation.NonNull
    public final ImageGridBinding includedBinding;

    @android.support.annotation.NonNull
    public final LinearLayout rootLayout;


    public ItemLayoutBinding(Object component, View view, int localFieldCount
        , ImageGridBinding IncludedBinding
        , LinearLayout LinearLayout
        ) {
        super(component, view, localFieldCount);
        this.includedBinding = IncludedBinding;
        // Registers the included binding as contained by this one, linking it to this binding as
        // its container.
        setContainedBinding(this.includedBinding);
        
        this.rootLayout = LinearLayout;
        
    }

    @android.support.annotation.NonNull
    public static ItemLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      // Overloads without a component pass DataBindingUtil's default component to the
      // component-taking version.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static ItemLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
      return (ItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_attention_user_header, root, attachToRoot, component);
    }
    @android.support.annotation.NonNull
    public static ItemLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static ItemLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
      // No parent and no attaching: the caller places the returned root view itself.
      return (ItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_attention_user_header, null, false, component);
    }
    public static ItemLayoutBinding bind(@android.support.annotation.NonNull View v){
      return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutBinding bind (@android.support.annotation.NonNull View v, @android.support.annotation.Nullable Object component){
      // The cast requires v to be the root of layout_item_attention_user_header.
      return (ItemLayoutBinding)ViewDataBinding.bind(component, v, R.layout.layout_item_attention_user_header);
    }
}
