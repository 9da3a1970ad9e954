/*
 * Builds a bottom-anchored PopupWindow holding a tabbed ViewPager of question pages and shows it
 * over an activity. The constructor inflates the layout and configures the window once; the pager,
 * icon and listeners are wired on the first show, and later shows only refresh the existing
 * adapter's pages. Showing dims the activity window, and the dismiss listener set in initPopup
 * resets it whenever the popup is dismissed.
 */
package app.ui.chat;

import com.blankj.utilcode.util.ScreenUtils;
import util.ViewUtils;

import app.core.UserSession;
import app.databinding.TabPagerBinding5;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.vellano.vellano.R;

import question.QuestionPagerAdapter;

import android.databinding.DataBindingUtil;

import app.util3.PopupUtils;

/** 会话时, 显示问题界面 */
public class QuestionPopup {

    public Activity activity;
    public TabPagerBinding5 binding;
    public PopupWindow popupWindow;
    public QuestionPagerAdapter pagerAdapter;

    public QuestionPopup(Activity activity) {
        this.activity = activity;
        initPopup();
    }

    /**
     * Static accessors let the page-change and click listeners reach the private dismiss and the
     * window.
     */
    public static void dismissPopup(QuestionPopup popup) {
        popup.dismiss();
    }

    public static PopupWindow getPopupWindow(QuestionPopup popup) {
        return popup.popupWindow;
    }

    /**
     * Hides the keyboard before dismissing; does nothing when the popup is already closed.
     */
    private void dismiss() {
        if (popupWindow.isShowing()){
            ViewUtils.hideKeyboard(popupWindow.getContentView());
            popupWindow.dismiss();
        }
    }

    public void show(){
        // Returning early avoids refreshing pages and re-dimming the activity while the popup is
        // already visible.
        if( popupWindow.isShowing() ) return;

        if( pagerAdapter == null){
            initPager();
        }else{
            pagerAdapter.refreshPages();
        }

        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the whole activity to 70% opacity behind the popup; PopupUtils.resetWindowAlpha is
        // called on dismiss.
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
    }

    /** 初始化, 显示内容 */
    private void initPager() {
        if (UserSession.getInstance().isBuddhistUser()){
            binding.iconView.setImageResource(R.mipmap.logo);
        }else{
            binding.iconView.setImageResource(R.mipmap.tab_icon);
        }
        binding.actionButton.setOnClickListener(new PopupClickListener(QuestionPopup.this));
        // Assigning pagerAdapter here is what makes later show calls refresh pages instead of
        // rebuilding the pager.
        binding.viewPager.setAdapter(pagerAdapter = new QuestionPagerAdapter(activity, binding.viewPager));
        binding.tabStrip.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(QuestionPopup.this));
    }

    /** 初始化子组件 */
    private void initPopup() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_dialog_answer, null, false);
        popupWindow = new PopupWindow(activity);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Three quarters of the screen height, so a 1920 px screen gives 1440 px.
        popupWindow.setHeight((int) (ScreenUtils.getScreenHeight() * 0.75));
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable so fields in the pages can take keyboard input; with ADJUST_RESIZE the content
        // resizes to stay above the keyboard.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setContentView(binding.getRoot());
        popupWindow.setOnDismissListener(() -> PopupUtils.resetWindowAlpha(activity));
    }


}
