/*
 * Builds a full-width popup anchored at the bottom of the screen. It holds a two-column grid of
 * date choices from ActivityDateAdapter and two clickable views. Picking a grid item or the clear
 * view restyles the clear view and forwards the choice to the listener passed to the constructor.
 * show dims the host window to 0.7 alpha, and the dismiss listener passes the activity to
 * PopupUtils.resetWindowAlpha.
 */
package lorreria;

import app.databinding.RecyclerTitleBinding;
import app.net.DensityUtils;
import app.recycler.GridSpacingDecoration;
import app.util3.PopupUtils;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.vellano.vellano.R;

import android.databinding.DataBindingUtil;

import ui.activity.adapter.ActivityDateAdapter;

public class ActivityTypePopup implements View.OnClickListener, ActivityDateAdapter.DateSelectListener {

    public Activity activity;
    public RecyclerTitleBinding binding;
    public PopupWindow popupWindow;
    public ActivityDateAdapter adapter;
    /**
     * Receives every selection this popup forwards. It may be null, in which case selections only
     * restyle the clear view.
     */
    public ActivityDateAdapter.DateSelectListener listener;


    public ActivityTypePopup(Activity activity, ActivityDateAdapter.DateSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
        // setupViews must run first because setupPopup reads binding.getRoot(); with the calls
        // swapped, binding would still be null there.
        setupViews();
        setupPopup();
    }

    private void setupPopup() {
        popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Width fills the screen while height follows the content, so the number of grid rows sets
        // how tall the sheet grows.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的动画
        popupWindow.setAnimationStyle(2130772009);
        // 设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        // 设置PopupWindow的背景(透明)
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置键盘模式，输入框弹出时
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置popupWindow中显示的View为binding.root
        popupWindow.setContentView(binding.getRoot());
        // Runs however the popup closes, whether through dismiss() or a touch outside the
        // focusable window.
        popupWindow.setOnDismissListener(() -> PopupUtils.resetWindowAlpha(activity));
    }

    private void setupViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_activity_date_select_dialog, null, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(2, (int) DensityUtils.dp2px(activity, 10.0F), false));
        // The popup is the adapter's selection listener, so every item tap passes through
        // onDateSelected before it reaches the outer listener.
        adapter = new ActivityDateAdapter(activity, this);
        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(this);
        binding.emptyView.setOnClickListener(this);
    }

    public void dismiss() {
        // Guarded so that calling dismiss on a hidden popup does nothing; show has the matching
        // guard, so repeated calls do not stack the dimming.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void show() {
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // 显示PopupWindow时设置背景透明度
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // At 0.7 the activity behind the sheet is dimmed, and it stays that way until
            // something restores the alpha on dismissal.
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        // One view id closes the popup. The other clears the grid selection, gives the clear view
        // its confirm style and reports empty start and end dates with the round "不限", meaning no
        // date limit.
        switch (v.getId()) {
            case R.id.id_7f090129:
                dismiss();
                break;
            case R.id.id_7f09053e:
                adapter.clearSelection();
                updateConfirmButton(true);
                if (listener != null) {
                    listener.onDateSelected("", "", "不限");
                }
                break;
        }
    }

    /**
     * Called by the adapter when a grid item is chosen. Switching the clear view to its
     * non-confirm style shows that a concrete date is now in effect.
     */
    @Override
    public void onDateSelected(String startDate, String endDate, String round) {
        // 更新按钮状态
        updateConfirmButton(false);
        if (listener != null) {
            listener.onDateSelected(startDate, endDate, round);
        }
    }

    /**
     * The two styles exclude each other: true is used after clearing and false after a grid pick,
     * so the clear view shows whether the no-limit choice is active.
     */
    private void updateConfirmButton(boolean isConfirm) {
        if (isConfirm) {
            binding.emptyView.setBackgroundResource(2131231421);
            binding.emptyView.setTextColor(activity.getResources().getColor(2131099751));
        } else {
            binding.emptyView.setBackgroundResource(2131231382);
            binding.emptyView.setTextColor(activity.getResources().getColor(2131099951));
        }
    }
}
