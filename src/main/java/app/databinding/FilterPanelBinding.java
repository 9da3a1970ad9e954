package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.developit.lib.widget.CenterRadioButton;
import com.jaygoo.widget.RangeSeekBar;
import com.vellano.vellano.R;

/**
 * Abstract base for the filter_panel layout. It holds 24 views and one bindable flag, checked,
 * whose setter a subclass supplies.
 */
public abstract class FilterPanelBinding extends ViewDataBinding {

    /**
     * false until a value is stored.
     */
    @i.Bindable
    public boolean checked;

    @k.NonNull
    public final ImageView backIcon;

    @k.NonNull
    public final ImageView shareIcon;

    @k.NonNull
    public final Button submitButton;

    @k.NonNull
    public final FrameLayout overlay;

    @k.NonNull
    public final ImageButton playButton;

    @k.NonNull
    public final ImageButton pauseButton;

    @k.NonNull
    public final ImageView leftIcon;

    @k.NonNull
    public final ImageView rightIcon;

    @k.NonNull
    public final ImageButton closeButton;

    @k.NonNull
    public final LinearLayout leftPanel;

    @k.NonNull
    public final LinearLayout rightPanel;

    @k.NonNull
    public final RangeSeekBar priceRange;

    @k.NonNull
    public final CenterRadioButton radioFirst;

    @k.NonNull
    public final CenterRadioButton radioSecond;

    @k.NonNull
    public final CenterRadioButton radioThird;

    @k.NonNull
    public final RadioGroup optionGroup;

    @k.NonNull
    public final RelativeLayout topBar;

    @k.NonNull
    public final RelativeLayout bottomBar;

    @k.NonNull
    public final LinearLayout footer;

    @k.NonNull
    public final SeekBar progressBar;

    @k.NonNull
    public final TextView titleText;

    @k.NonNull
    public final TextView subtitleText;

    @k.NonNull
    public final TextView captionText;

    @k.NonNull
    public final TextView footerText;

    /**
     * Arguments are stored strictly by position. A caller passing views in another order assigns
     * them to the wrong fields. Same-typed neighbours, such as the three CenterRadioButtons or the
     * four TextViews at the end, would not even fail a cast.
     */
    public FilterPanelBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backIcon
            , ImageView shareIcon
            , Button submitButton
            , FrameLayout overlay
            , ImageButton playButton
            , ImageButton pauseButton
            , ImageView leftIcon
            , ImageView rightIcon
            , ImageButton closeButton
            , LinearLayout leftPanel
            , LinearLayout rightPanel
            , RangeSeekBar priceRange
            , CenterRadioButton radioFirst
            , CenterRadioButton radioSecond
            , CenterRadioButton radioThird
            , RadioGroup optionGroup
            , RelativeLayout topBar
            , RelativeLayout bottomBar
            , LinearLayout footer
            , SeekBar progressBar
            , TextView titleText
            , TextView subtitleText
            , TextView captionText
            , TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.submitButton = submitButton;
        this.overlay = overlay;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.closeButton = closeButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.priceRange = priceRange;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.optionGroup = optionGroup;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.footer = footer;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    /**
     * Convenience overload that uses the default component from i.DataBindingUtil.
     */
    @k.NonNull
    public static FilterPanelBinding inflate(@k.NonNull LayoutInflater inflater,
            @k.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, i.DataBindingUtil.getDefaultComponent());
    }

    public static FilterPanelBinding bind(@k.NonNull View root) {
        return bind(root, i.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @k.NonNull
    public static FilterPanelBinding inflate(@k.NonNull LayoutInflater inflater) {
        return inflate(inflater, i.DataBindingUtil.getDefaultComponent());
    }

    public boolean getChecked() {
        return checked;
    }

    /**
     * Assigning the checked field directly bypasses this setter.
     */
    public abstract void setChecked(boolean checked);

    @Deprecated
    @k.NonNull
    public static FilterPanelBinding inflate(@k.NonNull LayoutInflater inflater,
            @k.Nullable ViewGroup root, boolean attachToRoot, @k.Nullable Object bindingComponent) {
        // The result is cast, so the binding created for R.layout.filter_panel must be a
        // FilterPanelBinding.
        return (FilterPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_panel, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    @k.NonNull
    public static FilterPanelBinding inflate(@k.NonNull LayoutInflater inflater,
            @k.Nullable Object bindingComponent) {
        return (FilterPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_panel, null, false,
                bindingComponent);
    }

    @Deprecated
    public static FilterPanelBinding bind(@k.NonNull View root,
            @k.Nullable Object bindingComponent) {
        // The cast requires root to have been inflated from R.layout.filter_panel.
        return (FilterPanelBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.filter_panel);
    }
}
