/*
 * Builds a popup of five tab entries on first need, shows it below an anchor view for logged-in
 * users only, and turns entry clicks into an integer type for the listener before closing itself.
 * The window and its binding are created together in ensureInitialized, which the constructor
 * always runs, so every method that touches binding can rely on it. The visibility setters and
 * updateItemLabel edit that binding in place. Release drops the window, and the next show inflates
 * a fresh binding, losing those edits and hiding tabTwo again.
 */
package app.dynamic;

import app.databinding.ImageTextGridBinding;
import app.core.LoginGuard;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.vellano.vellano.R;
import com.vellano.vellano.common.BasePresenter;

import android.databinding.DataBindingUtil;

public class CommentPopupMenu extends BasePresenter implements View.OnClickListener{
    /**
     * Values 1 to 4 equal the types onClick hands to the listener.
     */
    public static final int ITEM_TYPE_1 = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_4= 4;
    public static final String KEY_ICON = "icon";
    public static final String KEY_CONTENT = "content";

    public MenuItemListener listener;
    /**
     * Null until ensureInitialized runs and again after release; a null window makes the next show
     * or toggle rebuild it.
     */
    public PopupWindow popupWindow;
    public ImageTextGridBinding binding;
    public ViewGroup container;
    public Context context;
    public CommentPopupMenu(Context context, ViewGroup container, MenuItemListener listener) {
        this.context = context;
        this.container = container;
        this.listener = listener;
        ensureInitialized();
    }

    public void show(View anchor) {
        // Returns without showing anything when the login check fails.
        if (!LoginGuard.checkLogin())
            return;
        // Rebuilds the popup if release cleared it since construction.
        ensureInitialized();
        int popupWidth = popupWindow.getWidth();
        int popupHeight = popupWindow.getHeight();
        popupWindow.getContentView().measure(
                toMeasureSpec(popupWidth),
                toMeasureSpec(popupHeight));


        int xOff = Math.abs(anchor.getWidth()) / 2;
        int yOff = 0 - popupWindow.getContentView().getMeasuredHeight()
                - anchor.getHeight();

        // Shows only when not already visible; the popup sits below the anchor, shifted 5 pixels
        // left and 30 pixels up.
        if (!popupWindow.isShowing())
            popupWindow.showAsDropDown(anchor, -5,-30,Gravity.BOTTOM);

    }
    private void dismiss() {
        if (popupWindow!=null)
            popupWindow.dismiss();
    }
    private void ensureInitialized() {
        if (popupWindow==null) {
            // Window and binding are always created together here, so binding is non-null whenever
            // a window has been built.
            popupWindow = new PopupWindow(context);
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_omitted_video, container, false);
            // Focusable plus outside-touchable lets a tap outside close the popup, and the soft
            // keyboard is kept hidden while it shows.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            popupWindow.setContentView(binding.getRoot());
            // All five tabs route clicks to onClick, which sorts them by view ID.
            binding.tabTwo.setOnClickListener(this);
            binding.tabOne.setOnClickListener(this);
            binding.tabFour.setOnClickListener(this);
            binding.tabThree.setOnClickListener(this);
            binding.tabFive.setOnClickListener(this);
            // tabTwo starts hidden; setFirstVisible or setFourthVisible can show it again.
            setFirstVisible(false);



        }
    }
    /**
     * 弹窗显示时关闭，否则显示
     * @param anchor 锚点控件
     */
    public void toggle(View anchor) {

        if (popupWindow!=null && popupWindow.isShowing())
            dismiss();
        else
            show(anchor);
    }
    /**
     * 转换数值为MeasureSpec形式
     * @param val 数值、FILL_PARENT、WRAP_CONTENT
     */
    private int toMeasureSpec(int val) {
        // WRAP_CONTENT becomes UNSPECIFIED so the content picks its own size; anything else, such
        // as a fixed 300, becomes EXACTLY 300.
        int mode = MeasureSpec.EXACTLY;
        if (val==ViewGroup.LayoutParams.WRAP_CONTENT)
            mode = MeasureSpec.UNSPECIFIED;
        // getSize keeps only the size bits, so a negative constant such as MATCH_PARENT becomes a
        // very large exact size rather than a negative one.
        return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(val), mode);
    }
    public interface MenuItemListener {
        void onMenuItemClick(View view, int tabPosition);
    }

    @Override
    public void onClick(View view) {
        // Any view whose ID matches none of the four cases reports type 0, and the popup is closed
        // in every case after the listener runs.
        int type = 0;
        switch (view.getId()){
            case R.id.myContacts:
                type = 1;
                break;
            case R.id.phoneBook:
                type = 2;
                break;
            case R.id.group:
                type = 3;
                break;
            case R.id.friend:
                type = 4;
                break;
        }
        if (listener!=null) {
            listener.onMenuItemClick(view, type);
        }
        dismiss();
    }

    public void updateItemLabel(View view, int resId,int resName) {
        // Only tabTwo, tabOne and tabFour can be relabelled, and any other view is ignored; resId
        // sets the icon and resName the text resource.
        if (view==binding.tabTwo){
            binding.tabTwo.setDrawable(resId);
            binding.tabTwo.setText(resName);
        }else if (view==binding.tabOne){
            binding.tabOne.setDrawable(resId);
            binding.tabOne.setText(resName);
        }else if (view==binding.tabFour){
            binding.tabFour.setDrawable(resId);
            binding.tabFour.setText(resName);
        }
    }

    public void setFirstVisible(boolean visible) {
        if (visible) {
            binding.tabTwo.setVisibility(View.VISIBLE);
        }
        else {
            binding.tabTwo.setVisibility(View.GONE);
        }
    }

    public void setPinned(boolean isPin) {
        // Switches the popup to a single pin entry: every other tab is hidden, and tabFive shows
        // the pin or cancel-pin icon and label for the current state.
        binding.tabFive.setVisibility(View.VISIBLE);
        binding.tabTwo.setVisibility(View.GONE);
        binding.tabFour.setVisibility(View.GONE);
        binding.tabThree.setVisibility(View.GONE);
        binding.tabOne.setVisibility(View.GONE);
        binding.tabFive.setDrawable(isPin? R.drawable.ic_pin_cancel:R.drawable.ic_pin);
        binding.tabFive.setText(isPin? "取消置顶":"置        顶");
    }

    public void setDeleteVisible(boolean visible) {
        // Shows or hides tabFour; setThirdVisible does the same to the same view.
        if (visible) {
            binding.tabFour.setVisibility(View.VISIBLE);
        }
        else {
            binding.tabFour.setVisibility(View.GONE);
        }
    }

    public void setThirdVisible(boolean visible) {
        if (visible) {
            binding.tabFour.setVisibility(View.VISIBLE);
        }
        else {
            binding.tabFour.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles tabTwo, the delete entry (position 2) that setFirstVisible hides.
     */
    public void setFourthVisible(boolean visible) {
        if (visible) {
            binding.tabTwo.setVisibility(View.VISIBLE);
        }
        else {
            binding.tabTwo.setVisibility(View.GONE);
        }
    }

    public void release() {
        // Dismisses and forgets the window; binding stays until the next show inflates a new one.
        if (popupWindow!=null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
