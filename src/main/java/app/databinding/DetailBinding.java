/*
 * Abstract binding for the activity_answer_detail layout, holding fifteen views, one nested
 * audio-row binding and two bindable values: a label string and an enabled flag. A concrete
 * subclass passes the views into the constructor and implements setLabel and setEnabled. The
 * static inflate and bind overloads create that subclass through ViewDataBinding, filling in the
 * default component when none is given. The getters return the stored fields directly.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.widget.MediumBoldTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;

public abstract class DetailBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final com.developit.lib.widget.ImageTextView shareView;
    @NonNull
    public final com.developit.lib.widget.ImageTextView favoriteView;
    @NonNull
    public final com.developit.lib.widget.ImageTextView commentView;
    @NonNull
    public final RoundedImageView avatarView;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final GifChronometerBinding audioRow;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final MediumBoldTextView nameText;
    @Bindable
    public String mLabel;
    @Bindable
    public boolean mEnabled;
    /**
     * Views are stored in the order passed. audioRow, being a binding rather than a view, is the
     * only one linked with setContainedBinding.
     */
    public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , com.developit.lib.widget.ImageTextView shareView
        , com.developit.lib.widget.ImageTextView favoriteView
        , com.developit.lib.widget.ImageTextView commentView
        , RoundedImageView avatarView
        , ImageView coverView
        , GifChronometerBinding audioRow
        , LinearLayout infoContainer
        , LinearLayout actionContainer
        , RecyclerView itemList
        , NestedScrollView scrollView
        , TextView titleText
        , TextView subtitleText
        , TextView descriptionText
        , TextView countText
        , MediumBoldTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.shareView = shareView;
        this.favoriteView = favoriteView;
        this.commentView = commentView;
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.audioRow = audioRow;
        // This links the nested binding to this one as its container. ExtendedDetailBinding then
        // passes lifecycle, invalidation and execution on to it.
        setContainedBinding(this.audioRow);
        this.infoContainer = infoContainer;
        this.actionContainer = actionContainer;
        this.itemList = itemList;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.countText = countText;
        this.nameText = nameText;
    }

    /**
     * Abstract: each subclass decides whether setting the label marks anything for rebinding.
     */
    public abstract void setLabel(@Nullable String label);
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is passed through, so with true the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the caller adds the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer_detail, null, false, bindingComponent);
    }
    public static DetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This binds a view already inflated from activity_answer_detail instead of inflating a
        // new one.
        return (DetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_answer_detail);
    }
    /**
     * Abstract so that a subclass stores the flag and can schedule a rebind. getEnabled reads back
     * only the stored field.
     */
    public abstract void setEnabled(boolean enabled);
    public boolean getEnabled() {
        return mEnabled;
    }
    @Nullable
    public String getLabel() {
        return mLabel;
    }

}
