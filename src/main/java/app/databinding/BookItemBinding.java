/*
 * Abstract binding for the book item layout. It holds nine final view references supplied by a
 * concrete subclass and a bindable BookModel. getBook only reads the field, so it returns a value
 * only if the subclass's setBook assigns one. The static inflate and bind overloads all end in the
 * deprecated variants that take an explicit binding component, and the shorter overloads pass the
 * default component. The inflate overloads create the layout, while bind wraps a view that is
 * already inflated.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.developit.lib.widget.ImageTextView;
import com.developit.lib.widget.QMUIFloatLayout;
import com.vellano.vellano.ui.book.model.BookModel;
import com.vellano.vellano.widget.MediumBoldTextView;
import com.vellano.vellano.widget.TextViewVertical;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;

public abstract class BookItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView authorView;
    @NonNull
    public final QMUIFloatLayout tagLayout;
    @NonNull
    public final MediumBoldTextView nameView;
    @NonNull
    public final ImageTextView iconTextView;
    @NonNull
    public final TextViewVertical verticalTextView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    @Bindable
    public BookModel book;
    /**
     * The parameters come in a different order from the field declarations. Callers must pass
     * views in exactly this order, because several share the TextView type and a swap would still
     * compile.
     */
    public BookItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIFloatLayout tagLayout
        , LinearLayout container
        , ProgressBar progressBar
        , TextView titleView
        , ImageTextView iconTextView
        , TextViewVertical verticalTextView
        , TextView priceView
        , MediumBoldTextView nameView
        , TextView authorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.container = container;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.iconTextView = iconTextView;
        this.verticalTextView = verticalTextView;
        this.priceView = priceView;
        this.nameView = nameView;
        this.authorView = authorView;
    }
    public abstract void setBook(@Nullable BookModel book);

    @Nullable
    public BookModel getBook() {
        return book;
    }

    @NonNull
    public static BookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used, so any custom binding adapters come from the app-wide
        // setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflation of this class ends here with layout_item_book, and the generic return
        // type casts the result to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is created detached and never attached here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_book, null, false, bindingComponent);
    }
    public static BookItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from layout_item_book, and the cast assumes that the binding created
        // for it is a BookItemBinding.
        return (BookItemBinding)bind(bindingComponent, view, R.layout.layout_item_book);
    }
}
