/*
 * Full-screen popup that lists folders from a caller's adapter, fades in a masker and slides the
 * list up. dismiss is overridden so the window closes only after an exit animation. The three
 * helper listeners share this popup's fields. PopupLayoutListener sizes the list and margin after
 * first layout and then calls animateIn. PopupAnimListener calls callSuperDismiss when the exit
 * ends. PopupItemClickListener forwards item clicks to itemClickListener.
 */
package app.picker;

import app.imagepicker.ImagePickerResources;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class FolderPopup extends PopupWindow implements View.OnClickListener {
	public final View masker;
	public ListView listView;
	public final View margin;

	public ItemClickListener itemClickListener;

	/**
	 * PopupLayoutListener uses this as the margin view's height in pixels, so it must be set
	 * before the popup is shown to take effect on first layout.
	 */
	public int selectedIndex;

	public FolderPopup(Context context, BaseAdapter adapter) {
		super(context);

		View contentView = View.inflate(context, ImagePickerResources.LayoutIds.pop_folder, null);
		setContentView(contentView);
		masker = contentView.findViewById(ImagePickerResources.ViewIds.masker);
		// Touches on the masker and the margin reach onClick, which starts the animated dismiss.
		masker.setOnClickListener(this);
		margin = contentView.findViewById(ImagePickerResources.ViewIds.margin);
		margin.setOnClickListener(this);
		listView = (ListView) contentView.findViewById(ImagePickerResources.ViewIds.listView);
		listView.setAdapter(adapter);

		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Style 0 turns off the window's own animation, so the animators in animateIn and
		// animateOut are the only motion.
		setAnimationStyle(0);

		// This listener fires after the content is first laid out. Only then are real heights
		// known for clamping the list and for the slide distance.
		contentView.getViewTreeObserver()
					.addOnGlobalLayoutListener(new PopupLayoutListener(FolderPopup.this, contentView));
		listView.setOnItemClickListener(new PopupItemClickListener(FolderPopup.this));
	}

	/**
	 * The real close is delayed until animateOut finishes. PopupAnimListener then calls
	 * callSuperDismiss, so any dismiss call, including clicks on the masker or margin, gets the
	 * exit animation.
	 */
	@Override public void dismiss() {
		animateOut();
	}

	@Override public void onClick(View v) {
		dismiss();
	}

	void animateIn() {
		ObjectAnimator maskAnim = ObjectAnimator.ofFloat(masker, "alpha", 0, 1);
		// The list starts shifted down by its own height and slides to 0. For a 600 px list it
		// moves from 600 to 0 over 400 ms while the masker fades in.
		ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(listView, "translationY", listView.getHeight(), 0);
		AnimatorSet set = new AnimatorSet();
		set.setDuration(400);
		set.playTogether(maskAnim, alphaAnim);
		set.setInterpolator(new AccelerateDecelerateInterpolator());
		set.start();
	}

	private void animateOut() {
		ObjectAnimator maskAnim = ObjectAnimator.ofFloat(masker, "alpha", 1, 0);
		// The exit reverses the entry: the masker fades out and the list slides down by its own
		// height in 300 ms. The listener added next closes the window when this ends.
		ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(listView, "translationY", 0, listView.getHeight());
		AnimatorSet set = new AnimatorSet();
		set.setDuration(300);
		set.playTogether(maskAnim, alphaAnim);
		set.setInterpolator(new AccelerateDecelerateInterpolator());
		set.addListener(new PopupAnimListener(FolderPopup.this));
		set.start();
	}

	public void setItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void setSelectedIndex(int index) {
		this.selectedIndex = index;
	}

	public void setListSelection(int pos) {
		listView.setSelection(pos);
	}

	/** listener */
	public interface ItemClickListener {
		void onItemClick(AdapterView<?> parent, View view, int position, long id);
	}

	/**
	 * PopupWindow.dismiss is reached only through this method, which PopupAnimListener calls.
	 * dismiss above only starts the animation.
	 */
	void callSuperDismiss() {
		super.dismiss();
	}
}
