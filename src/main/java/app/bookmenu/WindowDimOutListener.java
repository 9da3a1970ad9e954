/*
 * Applies each frame of fadeOutWindow's fade to the window alpha through the held LayoutParams.
 * Calling setAttributes after each write makes the window pick up the new alpha; the menu field
 * goes unread.
 */
package app.bookmenu;

import android.animation.ValueAnimator;
import android.view.Window;
import android.view.WindowManager;

public class WindowDimOutListener implements ValueAnimator.AnimatorUpdateListener {

    public final BookMenuDialog menu;
    public final WindowManager.LayoutParams layoutParams;
    public final Window window;

    public WindowDimOutListener(BookMenuDialog menu, WindowManager.LayoutParams layoutParams, Window window) {
        this.menu = menu;
        this.layoutParams = layoutParams;
        this.window = window;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layoutParams.alpha = (float) animation.getAnimatedValue();
        window.setAttributes(layoutParams);
    }
}
