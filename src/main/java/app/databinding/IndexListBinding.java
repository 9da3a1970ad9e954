/*
 * Declares the binding for the activity_select_city layout: it holds a search EditText, an
 * IndexBar, a RecyclerView and an empty-state TextView, plus a bindable query string whose setter
 * a concrete subclass must supply. The short inflate and bind overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind with the fixed layout id and cast the result.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mcxtzhang.indexlib.indexbar.widget.IndexBar;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class IndexListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText searchInput;

    // 索引
    @NonNull
    public final IndexBar indexBar;

    @NonNull
    public final RecyclerView cityList;

    @NonNull
    public final TextView emptyText;

    @Bindable
    public String query;

    public IndexListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText searchInput
            , IndexBar indexBar
            , RecyclerView cityList
            , TextView emptyText
    ) {
        // A subclass constructor passes these views in after it has mapped the inflated tree; this
        // class only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.indexBar = indexBar;
        this.cityList = cityList;
        this.emptyText = emptyText;
    }

    @NonNull
    public static IndexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IndexListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getQuery() {
        return this.query;
    }

    public abstract void setQuery(@Nullable String query);

    @Deprecated
    @NonNull
    public static IndexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout's binding class is this type; a null root with
        // attachToRoot false inflates a detached view, which is what the two-argument overload
        // below does.
        return (IndexListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IndexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IndexListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_city, null, false, bindingComponent);
    }

    @Deprecated
    public static IndexListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (IndexListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_select_city);
    }
}
