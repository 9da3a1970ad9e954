/*
 * Builds a four-panel drop-down menu, 35% of the screen wide, that dims the hosting activity while
 * open. showAt places it under an anchor and sets the window alpha to 0.8; MenuDismissListener
 * sets it back to 1 on close. A click on a panel dismisses the menu first and then reports an
 * index to the listener given through setListener.
 */
package app.ui.book;

import app.databinding.FourPanelBinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import android.databinding.DataBindingUtil;

import com.vellano.vellano.R;

public class MenuPopupWindow extends PopupWindow implements View.OnClickListener {

	public interface MenuItemListener
	{
		
		public void onItemSelected(int index);
		
	}
	
	public MenuItemListener listener;
	
	public Context context;
	
	public FourPanelBinding binding;

	public MenuPopupWindow(Context context){
		super(context);
		this.context = context;
		initView();
	}

	@Override
	public void onClick(View v) {
		dismiss();
		// Panels map to indices out of layout order: panel_02 is 0, panel_04 is 1, panel_03 is 2
		// and panel_01 is 3.
		switch(v.getId()){
		case R.id.panel_04:
			notifySelected(1);
			break;
		case R.id.panel_03:
			notifySelected(2);
			break;
		case R.id.panel_01:
			notifySelected(3);
			break;
		case R.id.panel_02:
			notifySelected(0);
			break;
			default:
				break;
		}
	}
	
	private void initView(){
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_book_right_dialog, null, false);
		binding.panel4.setOnClickListener(this);
		binding.panel3.setOnClickListener(this);
		binding.panel1.setOnClickListener(this);
		binding.panel2.setOnClickListener(this);
		setContentView(binding.getRoot());
		setupWindow();
	}

	private void setupWindow() {
		double widthPixels = (double) context.getResources().getDisplayMetrics().widthPixels;
		setWidth((int)(widthPixels * 0.35));
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		update();
		setBackgroundDrawable(new ColorDrawable(0));
		setOnDismissListener(new MenuDismissListener(this));
	}
	
	/**
	 * The context must be an Activity; alpha 1 undims, lower values darken the window behind the
	 * menu.
	 */
	public void dimBackground(Activity activity, final float bgcolor) {
		final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = bgcolor;
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity.getWindow().setAttributes(lp);
	}
	
	public void showAt(View anchor){
		// Math.abs makes the shift rightward in every case: a 1080-pixel screen gives a 378-pixel
		// menu, and a 200-pixel anchor yields abs(-178/2) = 89.
		int xOffset = Math.abs((anchor.getWidth() - getWidth())/2);
		int yOffset = 10;
		showAsDropDown(anchor, xOffset, yOffset);
		dimBackground((Activity) context, 0.8f);
	}
	
	private void notifySelected(int index){
		if(this.listener != null){
			this.listener.onItemSelected(index);
		}
	}

	/**
	 * Toggles panel1 together with divider2 so no stray divider is left behind.
	 */
	public void setLoadingState(boolean visible) {
		binding.panel1.setVisibility(visible ? View.VISIBLE : View.GONE);
		binding.divider2.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEmptyState(boolean visible) {
		binding.panel2.setVisibility(visible ? View.VISIBLE : View.GONE);
		binding.divider3.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setListener(MenuItemListener listener) {
		this.listener = listener;
	}
	
}
