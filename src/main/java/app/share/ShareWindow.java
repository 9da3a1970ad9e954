/*
 * Shows a 100dp-high bottom popup of share buttons, hosted by either an Activity or a Fragment,
 * and turns a button tap into a ShareActivity launch. Callers set content first, through
 * setShareInfo or setShareData/setShareText, then call show or showAt. A tap checks login,
 * launches with shareInfo if it is set or else with the title, text and image URL fields, and then
 * closes the popup. The optional VisibilityListener hears true just before showing and false from
 * the dismiss listener. Share results come back only when the host forwards its onActivityResult
 * to onActivityResult2.
 */
package app.share;

import util.ToastUtils;

import app.core.LoginGuard;
import app.net.DensityUtils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.share.ShareActivity;

import app.share2.ShareManager;

/**
 * Bottom popup of share targets. Each button launches ShareActivity with its ShareManager target.
 */
public class ShareWindow implements View.OnClickListener, ShareActivity.ShareResultListener {
    public static final String TAG = "ShareWindow";
    /**
     * Only one of activity or fragment is set, depending on which constructor was used;
     * getContext, show and shareTo all branch on whether activity is null.
     */
    public Activity activity;
    public Fragment fragment;
    public PopupWindow popupWindow;
    public String title;
    public String text;
    public String imageUrl;
    public ShareInfo shareInfo;
    public VisibilityListener listener;

    public ShareWindow(Activity activity) {
        this.activity = activity;
        initPopup();
    }

    public ShareWindow(Fragment fragment) {
        this.fragment = fragment;
        initPopup();
    }

    /**
     * Builds the popup once per instance, so the resource flags for the optional targets are read
     * at construction and not at each show.
     */
    private void initPopup() {
        popupWindow = new PopupWindow(getContext());
        popupWindow.setAnimationStyle(R.style.BottomDialogAnim);
        popupWindow.setHeight((int) DensityUtils.dp2px(getContext(), 100));
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable plus outside-touchable, with a non-null background, lets a tap outside or the
        // back key close the popup, which then fires the dismiss listener set below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View contentView = View.inflate(getContext(), R.layout.window_share, null);
        contentView.findViewById(R.id.share_wechat_session).setOnClickListener(this);
        contentView.findViewById(R.id.share_wechat_timeline).setOnClickListener(this);
        // Disabled targets are made INVISIBLE rather than GONE, so the layout still reserves their
        // space; they also never get a click listener.
        final boolean hasQq = getContext().getResources().getBoolean(R.bool.enable_qzone_share);

        if (hasQq) {
            contentView.findViewById(R.id.share_qq_qzone).setOnClickListener(this);
            contentView.findViewById(R.id.share_qq_session).setOnClickListener(this);
        } else {
            contentView.findViewById(R.id.share_qq_qzone).setVisibility(View.INVISIBLE);
            contentView.findViewById(R.id.share_qq_session).setVisibility(View.INVISIBLE);
        }

        if (getContext().getResources().getBoolean(R.bool.enable_weibo_share)) {
            contentView.findViewById(R.id.share_sina_weibo).setOnClickListener(this);
        } else {
            contentView.findViewById(R.id.share_sina_weibo).setVisibility(View.INVISIBLE);
        }
        popupWindow.setContentView(contentView);
        // Runs however the popup closes, whether through dismiss(), after a launch in shareTo, or
        // from a touch outside, so the listener hears false in each case.
        popupWindow.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onVisibilityChanged(false);
            }
        });
    }

    public void setListener(VisibilityListener listener) {
        this.listener = listener;
    }

    public Context getContext() {
        // With the Fragment constructor this depends on the fragment being attached, since
        // getActivity() returns null before attach and after detach.
        return activity != null ? activity : fragment.getActivity();
    }

    public int getPopupHeight() {
        return popupWindow.getHeight();
    }

    public void show() {
        // The listener is told true before showAtLocation and only when the popup was not already
        // showing, so repeated calls do not report twice.
        if (!popupWindow.isShowing()) {
            if (listener != null) {
                listener.onVisibilityChanged(true);
            }
            if (activity != null) {
                popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else if (fragment != null) {
                // A fragment host anchors the popup to its activity's decor view, the same anchor
                // an activity host uses.
                popupWindow.showAtLocation(fragment.getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }

    /**
     * Works like show but anchors to the caller's view; the gravity still places the popup at the
     * bottom centre of that view's window.
     */
    public void showAt(View anchor) {
        if (!popupWindow.isShowing()) {
            if (listener != null) {
                listener.onVisibilityChanged(true);
            }
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Passes the result to ShareActivity.dispatchResult with this object as the
     * ShareResultListener, which is how the three result callbacks below are reached.
     */
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        ShareActivity.dispatchResult(requestCode, data, this);
    }

    @Override
    public void onClick(View v) {
        // IDs map to ShareManager's targets: session 3, timeline 4, qzone 2, QQ session 1, weibo 5.
        switch (v.getId()) {
            case R.id.share_wechat_session:
                shareTo(ShareManager.SHARE_TO_WECHAT);
                break;
            case R.id.share_wechat_timeline:
                shareTo(ShareManager.SHARE_TO_WECHAT_FRIENDS);
                break;
            case R.id.share_qq_qzone:
                shareTo(ShareManager.SHARE_TO_QZONE);
                break;
            case R.id.share_qq_session:
                shareTo(ShareManager.SHARE_TO_QQ);
                break;
            case R.id.share_sina_weibo:
                shareTo(5);
                break;
        }

    }

    /**
     * Leaves imageUrl unchanged, so a value set earlier by setShareData is still sent.
     */
    public void setShareText(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public static void shareInfoFrom(ShareInfo info, Activity activity) {
        // Shares to the timeline, as the timeline button does, with no login check and no popup.
        ShareActivity.launchWithDataFromActivity(activity, info, ShareManager.SHARE_TO_WECHAT_FRIENDS);

    }

    public void setShareData(String title, String text, String imageUrl) {
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
    }

    /**
     * A non-null shareInfo takes precedence over title, text and imageUrl in shareTo; set it back
     * to null to use those fields.
     */
    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * partType is a ShareManager target constant, or 5 from the weibo button, and is passed to
     * ShareActivity unchanged.
     */
    private void shareTo(int partType) {
        // When the login check fails the method returns before launching and without dismissing,
        // so the popup stays open.
        if (!LoginGuard.checkLogin()) {
            return;
        }
        if (shareInfo != null) {
            if (activity != null) {
                ShareActivity.launchWithDataFromActivity(activity, shareInfo, partType);
            } else {
                ShareActivity.launchWithDataFromFragment(fragment, shareInfo, partType);
            }
        } else {
            if (activity != null) {
                ShareActivity.launchFromActivity(activity, title, text, imageUrl, partType);
            } else {
                ShareActivity.launchFromFragment(fragment, title, text, imageUrl, partType);
            }
        }
        // Dismissing after the launch fires the dismiss listener, which reports false to any
        // VisibilityListener.
        dismiss();
    }

    @Override
    public void onShareSucceeded() {
        // Only success gives feedback, as a short toast; failure and cancellation are ignored.
        ToastUtils.show("分享成功");
    }

    @Override
    public void onShareFailed() {

    }

    @Override
    public void onShareCancelled() {

    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

}
