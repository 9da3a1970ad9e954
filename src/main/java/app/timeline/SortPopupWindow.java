/*
 * Dropdown popup with two options that dims the Activity while shown. The constructor inflates a
 * TwoPanelBinding, sets click listeners on both panels, and sizes the window to 35% of screen
 * width with content height. showAt drops it below an anchor with the right edges aligned and sets
 * the window alpha to 0.8. A dismissal by any route restores the alpha through
 * PopupDismissListener. A click dismisses first, then reports 0 for the view with id panelFirst
 * and 1 for panelSecond.
 */
package app.timeline;

import app.databinding.TwoPanelBinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.vellano.vellano.R;

import android.databinding.DataBindingUtil;

public class SortPopupWindow extends PopupWindow implements View.OnClickListener {
    public Context context;
    public TwoPanelBinding binding;
    public OnOptionSelectedListener callback;

    public interface OnOptionSelectedListener {
        void onOptionSelected(int position);
    }

    /**
     * Static accessor that PopupDismissListener uses to reach the Activity it restores.
     */
    public static Context getContext(SortPopupWindow popup) {
        return popup.context;
    }

    public SortPopupWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        binding = (TwoPanelBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_add_qusans_dialog, null, false);
        binding.leftPanel.setOnClickListener(this);
        binding.rightPanel.setOnClickListener(this);
        setContentView(binding.getRoot());
        setupWindow();
    }

    private void setupWindow() {
        // 35% of the screen width, so a 1080 px wide display gives a 378 px popup.
        double width = context.getResources().getDisplayMetrics().widthPixels * 0.35;
        setWidth((int) width);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // Focusable and touchable outside, so a touch outside the popup dismisses it and triggers
        // the alpha reset.
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        ColorDrawable cd = new ColorDrawable(0x0000);
        setBackgroundDrawable(cd);

        setOnDismissListener(new PopupDismissListener(this));
    }

    /**
     * Applies the alpha to the whole Activity window and adds FLAG_DIM_BEHIND. showAt passes 0.8
     * and dismissal passes 1.0.
     */
    public void setWindowAlpha(Activity context, float a) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = a;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void showAt(View btnOk) {
        int w = btnOk.getWidth();
        int xOff = btnOk.getMeasuredWidth();

        int windowPos2 = xOff - getWidth();
        // The negative x offset aligns the popup's right edge with the anchor's: a 378 px popup
        // under a 100 px anchor is shifted by -278. It sits 10 px below the anchor.
        showAsDropDown(btnOk, -(getWidth() - btnOk.getWidth()), 10);

        setWindowAlpha((Activity) context, 0.8f);//设置屏幕透明度
    }


    @Override
    public void onClick(View v) {
        // Dismissal comes before the callback, so the dim is already undone when the listener
        // runs.
        dismiss();
        switch (v.getId()) {
            case R.id.panelFirst:
                notifySelected(0);
                break;
            case R.id.panelSecond:
                notifySelected(1);
                break;

            default:
                break;
        }
    }

    private void notifySelected(int position) {
        if (callback != null)
            callback.onOptionSelected(position);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener callback) {
        this.callback = callback;
    }
}
