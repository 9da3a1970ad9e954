/*
 * Declares the views and the bindable fan-user field of a list item for
 * layout_attention_list_item, leaving setFansUser to a subclass. The static inflate and bind
 * methods create a new binding or attach one to an existing view. Overloads without a component
 * pass DataBindingUtil's default component to the component-taking versions, which call
 * inflateInternal or ViewDataBinding.bind with the same layout id and cast the result to this
 * type.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.user.model.FansUserBean;

public abstract class FansItemBinding extends ViewDataBinding {
    
    @android.support.annotation.NonNull
    public final Button followButton;

    @android.support.annotation.NonNull
    public final ImageView avatarView;

    @android.support.annotation.NonNull
    public final ImageView badgeView;

    @android.support.annotation.NonNull
    public final LinearLayout infoLayout;



    /**
     * Read by getFansUser and null while no fan user has been stored.
     */
    @Bindable
    public FansUserBean mFansUser;

    /**
     * Views arrive already located, in the order followButton, avatarView, badgeView, infoLayout;
     * swapping the two ImageView arguments would silently swap avatarView and badgeView.
     */
    public FansItemBinding(Object component, View view, int localFieldCount
        , Button Button
        , ImageView ImageView
        , ImageView ImageView1
        , LinearLayout LinearLayout
        ) {
        super(component, view, localFieldCount);
        this.followButton = Button;
        
        this.avatarView = ImageView;
        
        this.badgeView = ImageView1;
        
        this.infoLayout = LinearLayout;
        
    }

    /**
     * Abstract: the subclass decides how the value is stored and applied to the views.
     */
    public abstract void setFansUser(@android.support.annotation.Nullable FansUserBean FansUser);

    @android.support.annotation.Nullable
    public FansUserBean getFansUser() {
        return mFansUser;
    }

    @android.support.annotation.NonNull
    public static FansItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with the default component; attachToRoot decides whether the inflated root is
      // added to root right away.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static FansItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
      return (FansItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_attention_list_item, root, attachToRoot, component);
    }
    @android.support.annotation.NonNull
    public static FansItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static FansItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view itself.
      return (FansItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_attention_list_item, null, false, component);
    }
    public static FansItemBinding bind(@android.support.annotation.NonNull View v){
      return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FansItemBinding bind (@android.support.annotation.NonNull View v, @android.support.annotation.Nullable Object component){
      // The result is cast to FansItemBinding, so v has to come from layout_attention_list_item.
      return (FansItemBinding)ViewDataBinding.bind(component, v, R.layout.layout_attention_list_item);
    }
}
