/*
 * Copies each value animated by fadeInWindow into the held LayoutParams and pushes them to the
 * window with setAttributes, which is what makes the alpha change take effect. The menu reference
 * is stored but never read.
 */
package app.bookmenu;

import android.animation.ValueAnimator;
import android.view.Window;
import android.view.WindowManager;

public class WindowDimInListener implements ValueAnimator.AnimatorUpdateListener {

    public final BookMenuDialog menu;
    public final WindowManager.LayoutParams layoutParams;
    public final Window window;

    public WindowDimInListener(BookMenuDialog menu, WindowManager.LayoutParams layoutParams,
                               Window window) {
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
