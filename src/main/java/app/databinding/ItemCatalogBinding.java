/*
 * Abstract binding base for a catalog item showing an image and a title in a container, plus a
 * bindable LessonCatalogBean. A subclass has to implement setCatalog; getCatalog returns
 * catalogCache, a public field this class never writes. Each static inflate and bind overload uses
 * one layout resource, fills in the default binding component when none is given, and casts the
 * library's result to this type.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.ui.lesson.model.LessonCatalogBean;

public abstract class ItemCatalogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    
    @NonNull
    public final android.widget.ImageView imageView;
    
    @NonNull
    public final android.widget.TextView titleView;
    @Bindable
    public LessonCatalogBean catalogCache;

    /**
     * Subclasses must pass the views in this order: image, container, title.
     */
    public ItemCatalogBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout container
        , android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCatalogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setCatalog(@Nullable com.vellano.vellano.ui.lesson.model.LessonCatalogBean catalog);
    @Nullable
    public com.vellano.vellano.ui.lesson.model.LessonCatalogBean getCatalog() {
        return catalogCache;
    }

    @Deprecated
    @NonNull
    public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot false, the parent only supplies layout params;
        // with true the view is also added to it.
        return (ItemCatalogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root view is detached.
        return (ItemCatalogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_article, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemCatalogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated against this layout resource and casts the result.
        return (ItemCatalogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_article);
    }
}
