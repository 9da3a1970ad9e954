/*
 * Declares the binding for R.layout.layout_book_reader_menu: a bindable checked flag plus 24 final
 * views handed in through the constructor. getChecked reads the field, and setChecked is left
 * abstract for the concrete binding that pushes values to the views. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those create or attach the binding through ViewDataBinding and cast the
 * result, so they only work for views of that one layout.
 */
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

public abstract class FilterPanelBinding extends ViewDataBinding {

    @android.databinding.Bindable
    public boolean checked;

    @android.support.annotation.NonNull
    public final ImageView backIcon;

    @android.support.annotation.NonNull
    public final ImageView shareIcon;

    @android.support.annotation.NonNull
    public final Button submitButton;

    @android.support.annotation.NonNull
    public final FrameLayout overlay;

    @android.support.annotation.NonNull
    public final ImageButton playButton;

    @android.support.annotation.NonNull
    public final ImageButton pauseButton;

    @android.support.annotation.NonNull
    public final ImageView leftIcon;

    @android.support.annotation.NonNull
    public final ImageView rightIcon;

    @android.support.annotation.NonNull
    public final ImageButton closeButton;

    @android.support.annotation.NonNull
    public final LinearLayout leftPanel;

    @android.support.annotation.NonNull
    public final LinearLayout rightPanel;

    /**
     * A two-thumb range slider from the RangeSeekBar library, separate from the single-value
     * progressBar SeekBar below.
     */
    @android.support.annotation.NonNull
    public final RangeSeekBar priceRange;

    @android.support.annotation.NonNull
    public final CenterRadioButton radioFirst;

    @android.support.annotation.NonNull
    public final CenterRadioButton radioSecond;

    @android.support.annotation.NonNull
    public final CenterRadioButton radioThird;

    @android.support.annotation.NonNull
    public final RadioGroup optionGroup;

    @android.support.annotation.NonNull
    public final RelativeLayout topBar;

    @android.support.annotation.NonNull
    public final RelativeLayout bottomBar;

    @android.support.annotation.NonNull
    public final LinearLayout footer;

    @android.support.annotation.NonNull
    public final SeekBar progressBar;

    @android.support.annotation.NonNull
    public final TextView titleText;

    @android.support.annotation.NonNull
    public final TextView subtitleText;

    @android.support.annotation.NonNull
    public final TextView captionText;

    @android.support.annotation.NonNull
    public final TextView footerText;

    /**
     * Assigns each view exactly as passed, with no null checks despite the NonNull annotations on
     * the fields.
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
        // localFieldCount goes unchanged to ViewDataBinding.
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
     * Convenience overload that uses the default component from DataBindingUtil.
     */
    @android.support.annotation.NonNull
    public static FilterPanelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view using the default component; the deprecated overload it calls
     * casts the result.
     */
    public static FilterPanelBinding bind(@android.support.annotation.NonNull View root) {
        return bind(root, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @android.support.annotation.NonNull
    public static FilterPanelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored flag, which is false before any set.
     */
    public boolean getChecked() {
        return checked;
    }

    /**
     * Left abstract, so the concrete binding decides how a new value reaches the views.
     */
    public abstract void setChecked(boolean checked);

    @Deprecated
    @android.support.annotation.NonNull
    public static FilterPanelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // The result is cast, so the binding created for R.layout.layout_book_reader_menu must be a
        // FilterPanelBinding.
        return (FilterPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_reader_menu, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Parent-less variant of the overload above, with an explicit component.
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static FilterPanelBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
            @android.support.annotation.Nullable Object bindingComponent) {
        return (FilterPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_book_reader_menu, null, false,
                bindingComponent);
    }

    @Deprecated
    public static FilterPanelBinding bind(@android.support.annotation.NonNull View root,
            @android.support.annotation.Nullable Object bindingComponent) {
        // The cast requires root to have been inflated from R.layout.layout_book_reader_menu.
        return (FilterPanelBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.layout_book_reader_menu);
    }
}
