/*
 * Builds PopupWindows for a view and shows them centered, at a location in a parent, or as
 * drop-downs with an offset, a gravity or a flip above the anchor. Every show method goes through
 * createPopup and returns the shown popup so the caller can dismiss it. dimWindow darkens the
 * activity window until resetWindowAlpha or setWindowAlpha changes it back.
 */
package app.util3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import android.support.annotation.NonNull;

public class PopupUtils {
    public static PopupWindow showCenteredPopup(View view, View parent) {
        return showCenteredPopupSized(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, parent);
    }

    public static PopupWindow showAtLocation(View view, int width, int height, View parent, int gravity, int x, int y) {
        PopupWindow popup = createPopup(view, width, height);
        popup.showAtLocation(parent, gravity, x, y);
        return popup;
    }

    public static PopupWindow showCenteredPopupSized(View view, int width, int height, View parent) {
        return showAtLocation(view, width, height, parent, Gravity.CENTER, 0, 0);
    }

    public static PopupWindow showAtLocationWithOffset(View view, View parent, int gravity, int x, int y) {
        return showAtLocation(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, parent, gravity, x, y);
    }

    public static void resetWindowAlpha(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * When there is no room below, a yOffset of minus twice the anchor height moves the popup from
     * the anchor's bottom edge to one anchor height above its top; an anchor height of 100 gives
     * -200.
     */
    public static PopupWindow showDropDownAdaptive(View view, int width, int height, View parent, Activity activity) {
        PopupWindow popup = createPopup(view, width, height);
        if (hasSpaceBelow(activity, parent)) {
            popup.showAsDropDown(parent, 0, 0);
        } else {
            popup.showAsDropDown(parent, 0, -2 * parent.getHeight());
        }
        return popup;
    }

    public static PopupWindow showAsDropDownWithOffset(View view, int width, int height, View parent, int xOffset, int yOffset) {
        PopupWindow popup = createPopup(view, width, height);
        popup.showAsDropDown(parent, xOffset, yOffset);
        return popup;
    }

    /**
     * The gravity overload of showAsDropDown exists only from API 19; the annotation just quiets
     * lint, so callers on older devices must check the version first.
     */
    @TargetApi(19)
    public static PopupWindow showAsDropDownWithGravity(View view, int width, int height, View parent, int gravity, int xOffset, int yOffset) {
        PopupWindow popup = createPopup(view, width, height);
        popup.showAsDropDown(parent, xOffset, yOffset, gravity);
        return popup;
    }

    /**
     * Needs free space below the anchor at least equal to the anchor's own height, not the
     * popup's. With a screen height of 1920, an anchor top of 1700 and an anchor height of 150,
     * only 70 is left, so it returns false.
     */
    public static boolean hasSpaceBelow(Activity activity, View view) {
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return screenHeight - (location[1] + view.getHeight()) >= view.getHeight();
    }

    @NonNull
    public static PopupWindow createPopup(View view, int width, int height) {
        // The final true makes the popup focusable, so it takes key events such as back.
        PopupWindow popupWindow = new PopupWindow(view, width, height, true);
        // setupPopupBackground runs next and sets outside-touchable to true, so that later value
        // is the one in effect.
        popupWindow.setOutsideTouchable(false);
        setupPopupBackground(popupWindow);
        return popupWindow;
    }

    public static void setupPopupBackground(PopupWindow pw) {
        // On older Android releases a PopupWindow dismisses on outside touches only when it has a
        // background drawable, so an empty one is set.
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setOutsideTouchable(true);
    }

    public static void dimWindow(Activity activity) {
        setWindowAlpha(activity, 0.7f);
    }

    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
