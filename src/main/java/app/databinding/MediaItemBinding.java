/*
 * Declares the views of one media post item from fragment_article_pic_text: content, action,
 * footer, media and comment areas, a gif view, a multi-image grid, an expandable rich text, a
 * chronometer and an included expandable-text header. It also holds bindable selected and
 * media-info values. CommentItemBinding2 includes this same layout and receives an instance of
 * this type for it. Subclasses implement setSelected and setMediaInfo, while the getters return
 * the stored fields. The static inflate and bind overloads create or attach the binding with the
 * default component or a given one.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.widget.multiImage.MultiImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class MediaItemBinding extends ViewDataBinding {
    
    @android.support.annotation.NonNull
    public final LinearLayout contentLayout;

    @android.support.annotation.NonNull
    public final LinearLayout actionLayout;

    @android.support.annotation.NonNull
    public final ImageTextView headerView;

    @android.support.annotation.NonNull
    public final ImageView iconView;

    @android.support.annotation.NonNull
    public final GifImageView gifView;

    @android.support.annotation.NonNull
    public final ImageView playIconView;

    @android.support.annotation.NonNull
    public final ExpandableTextBinding2 includedHeader;

    @android.support.annotation.NonNull
    public final MultiImageView multiImages;

    @android.support.annotation.NonNull
    public final LinearLayout footerLayout;

    @android.support.annotation.NonNull
    public final RelativeLayout mediaLayout;

    @android.support.annotation.NonNull
    public final LinearLayout commentLayout;

    @android.support.annotation.NonNull
    public final RecyclerView recyclerView;

    @android.support.annotation.NonNull
    public final View divider;

    @android.support.annotation.NonNull
    public final ExpandableTextView expandableRichText;

    @android.support.annotation.NonNull
    public final Chronometer timer;



    /**
     * false until a value is stored; isSelected reads it directly.
     */
    @Bindable
    public boolean mSelected;

    /**
     * May be null; getMediaInfo returns it unchanged.
     */
    @Bindable
    public UserMediaInfo mMediaInfo;

    /**
     * Fifteen views in a fixed order. By position, the four LinearLayout arguments become
     * contentLayout, actionLayout, footerLayout and commentLayout, and the two ImageView arguments
     * become iconView and then playIconView. Argument order alone decides which field gets which
     * view.
     */
    public MediaItemBinding(Object component, View view, int localFieldCount
        , LinearLayout LinearLayout
        , LinearLayout LinearLayout1
        , ImageTextView ImageTextView
        , ImageView ImageView
        , GifImageView GifImageView
        , ImageView ImageView1
        , ExpandableTextBinding2 IncludedHeader
        , MultiImageView MultiImages
        , LinearLayout LinearLayout2
        , RelativeLayout RelativeLayout
        , LinearLayout LinearLayout3
        , RecyclerView RecyclerView
        , View Divider
        , ExpandableTextView ExpandableRichText
        , Chronometer Chronometer
        ) {
        super(component, view, localFieldCount);
        this.contentLayout = LinearLayout;
        
        this.actionLayout = LinearLayout1;
        
        this.headerView = ImageTextView;
        
        this.iconView = ImageView;
        
        this.gifView = GifImageView;
        
        this.playIconView = ImageView1;
        
        this.includedHeader = IncludedHeader;
        // Links the included header binding to this one as its container, right after it is
        // assigned.
        setContainedBinding(this.includedHeader);
        
        this.multiImages = MultiImages;
        
        this.footerLayout = LinearLayout2;
        
        this.mediaLayout = RelativeLayout;
        
        this.commentLayout = LinearLayout3;
        
        this.recyclerView = RecyclerView;
        
        this.divider = Divider;
        
        this.expandableRichText = ExpandableRichText;
        
        this.timer = Chronometer;
        
    }

    /**
     * Primitive, so there is no null case; the subclass applies the value.
     */
    public abstract void setSelected(boolean selected);

    public boolean isSelected() {
        return mSelected;
    }
    public abstract void setMediaInfo(@android.support.annotation.Nullable UserMediaInfo MediaInfo);

    @android.support.annotation.Nullable
    public UserMediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    @android.support.annotation.NonNull
    public static MediaItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with DataBindingUtil's default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static MediaItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object component) {
      // Inflates fragment_article_pic_text through inflateInternal and casts the result to
      // MediaItemBinding.
      return (MediaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article_pic_text, root, attachToRoot, component);
    }
    @android.support.annotation.NonNull
    public static MediaItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static MediaItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object component) {
      // No parent and no attaching, so layout parameters from a parent are not applied.
      return (MediaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article_pic_text, null, false, component);
    }
    public static MediaItemBinding bind(@android.support.annotation.NonNull View v){
      return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaItemBinding bind (@android.support.annotation.NonNull View v, @android.support.annotation.Nullable Object component){
      // v must be the root of fragment_article_pic_text for the cast to hold.
      return (MediaItemBinding)ViewDataBinding.bind(component, v, R.layout.fragment_article_pic_text);
    }
}
