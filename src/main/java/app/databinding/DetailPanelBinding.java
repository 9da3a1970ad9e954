/*
 * Abstract binding base for one layout, holding fourteen view references and a bindable loading
 * flag whose setter a generated subclass provides. The constructor only stores views that the
 * subclass has already located. The static inflate and bind overloads all lead to inflateInternal
 * or ViewDataBinding.bind with the same R.layout constant. The short overloads fill in
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;

import com.developit.lib.widget.ImageTextView;
import com.vellano.vellano.widget.MediumBoldTextView;

public abstract class DetailPanelBinding extends ViewDataBinding {

    @Bindable
    public boolean mLoading;


    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageTextView headerImage;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final MediumBoldTextView badgeView;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final TextView countView;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    /**
     * Arguments are positional, and subclasses must pass views in this order; _localFieldCount
     * goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    public DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              Button actionButton,
                              ImageTextView headerImage,
                              LinearLayout leftLayout,
                              LinearLayout centerLayout,
                              LinearLayout rightLayout,
                              RecyclerView firstList,
                              RecyclerView secondList,
                              TextView titleView,
                              TextView subtitleView,
                              TextView timeView,
                              TextView countView,
                              TextView priceView,
                              MediumBoldTextView badgeView,
                              TextView infoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerImage = headerImage;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.countView = countView;
        this.priceView = priceView;
        this.badgeView = badgeView;
        this.infoView = infoView;
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent, which returns null unless
        // one was installed with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DetailPanelBinding bind(@NonNull View view) {
        // bind attaches a binding to a view that was already inflated instead of inflating a new
        // tree, so the view must come from this same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public boolean getLoading() {
        return mLoading;
    }

    /**
     * Only declared here; the concrete subclass must store the value in mLoading and schedule its
     * own rebind.
     */
    public abstract void setLoading(boolean LoadingValue);

    @Deprecated
    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot false,
        // root only provides layout params and the new view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_question_detail, root, attachToRoot, component);
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the layout_ attributes of the XML root are not turned into layout
        // params until the view is added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_question_detail, null, false, component);
    }

    @Deprecated
    public static DetailPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The library call checks the view against this layout id, and the cast narrows its
        // general ViewDataBinding result.
        return (DetailPanelBinding) bind(component, view, R.layout.layout_question_detail);
    }
}
