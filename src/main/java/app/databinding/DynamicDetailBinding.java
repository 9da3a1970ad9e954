/*
 * Binds the article detail header layout to typed view fields and to two values, a
 * DynamicDetailBean and a content string. Callers get an instance through the static inflate or
 * bind factories, which resolve a binding component and end in ViewDataBinding for
 * layout_artist_articledetail_head. The constructor receives views that are already located. The
 * two setters are abstract and left to a concrete subclass, while the getters only read the public
 * fields back. The included toolbar binding is registered as contained, so its rebind requests go
 * through this binding.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.R;
import com.vellano.vellano.ui.thought.model.DynamicDetailBean;

/**
 * Base binding for R.layout.layout_artist_articledetail_head with two bindable variables, dynamicDetail and
 * content. The subclass supplies their setters.
 */
public abstract class DynamicDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton likeButton;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final MediaItemBinding toolbar;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ImageTextView commentView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ViewStubProxy viewStub;
    /**
     * Public backing field for dynamicDetail; writing it directly bypasses the abstract setter.
     */
    @Bindable
    public DynamicDetailBean dynamicDetail;
    @Bindable
    public String content;

    /**
     * localFieldCount is passed straight to ViewDataBinding and sizes its table of observed local
     * fields; the views arrive already resolved, so no lookup happens here.
     */
    public DynamicDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton likeButton, ImageView shareImage, MediaItemBinding toolbar
        , LinearLayout actionLayout, ImageTextView commentView, TextView nameText
        , ViewStubProxy viewStub) {
        super(bindingComponent, root, localFieldCount);
        this.likeButton = likeButton;
        this.shareImage = shareImage;
        this.toolbar = toolbar;
        // Makes this binding the toolbar binding's container, so a rebind requested by the toolbar
        // is routed through this binding; it must follow the field assignment.
        setContainedBinding(this.toolbar);
        this.actionLayout = actionLayout;
        this.commentView = commentView;
        this.nameText = nameText;
        this.viewStub = viewStub;
    }

    /**
     * Abstract: the concrete layout binding decides how a new bean reaches the views, while
     * getDynamicDetail only returns the stored field.
     */
    public abstract void setDynamicDetail(@Nullable DynamicDetailBean dynamicDetail);

    @Nullable
    public DynamicDetailBean getDynamicDetail() {
        return dynamicDetail;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return content;
    }

    @NonNull
    public static DynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the default component, which is
        // resolved at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DynamicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and casts the resulting binding, so the layout must map to a subclass of this
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_artist_articledetail_head, root, attachToRoot, component);
    }

    @NonNull
    public static DynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation without a parent, so the returned view is unattached and the root
        // element's layout params are not resolved against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_artist_articledetail_head, null, false, component);
    }

    @Deprecated
    public static DynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast holds only if the view came
        // from layout_artist_articledetail_head.
        return (DynamicDetailBinding) bind(component, view, R.layout.layout_artist_articledetail_head);
    }
}
