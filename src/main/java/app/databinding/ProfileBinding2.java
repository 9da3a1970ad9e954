/*
 * Holds two RoundedImageViews, an ImageView, three panels, five text views and a nested
 * GifChronometerBinding for an included layout of R.layout.layout_item_question_answer. The
 * constructor registers the nested binding as contained by this one. The static bind and inflate
 * overloads delegate to ViewDataBinding with the layout and cast the result to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellano.vellano.widget.MediumBoldTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileBinding2 extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RoundedImageView coverImage;

    /**
     * A binding for an included layout rather than a view; its root sits inside this layout's
     * tree.
     */
    @NonNull
    public final GifChronometerBinding includedBinding;

    @NonNull
    public final LinearLayout panelOne;

    @NonNull
    public final LinearLayout panelTwo;

    @NonNull
    public final LinearLayout panelThree;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final MediumBoldTextView titleText;

    @NonNull
    public final TextView footerText;

    /**
     * Subclasses pass views and the nested binding after mapping; the final fields keep those
     * references for this binding's lifetime.
     */
    public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatarImage
        , ImageView badgeImage
        , RoundedImageView coverImage
        , GifChronometerBinding includedBinding
        , LinearLayout panelOne
        , LinearLayout panelTwo
        , LinearLayout panelThree
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
        , MediumBoldTextView titleText
        , TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
        this.includedBinding = includedBinding;
        // Marks this binding as the container of the included one, so a rebind it requests is
        // routed through this binding. The call reads the field, so it must come after the
        // assignment above.
        setContainedBinding(this.includedBinding);
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    public static ProfileBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of R.layout.layout_item_question_answer, or the cast to this
        // type fails.
        return (ProfileBinding2)ViewDataBinding.bind(component, view, R.layout.layout_item_question_answer);
    }

    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root that the caller must add to a
        // container.
        return (ProfileBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_question_answer, null, false, component);
    }

    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params; the view is added to it only when attachToRoot is true.
        return (ProfileBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_question_answer, root, attachToRoot, component);
    }
}
