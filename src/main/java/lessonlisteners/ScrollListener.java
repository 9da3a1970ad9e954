/*
 * AppBarLayout calls this on every offset change, and the alpha of the toolbar's background
 * drawable is set from how far the header has moved.
 */
package lessonlisteners;

import android.support.design.widget.AppBarLayout;

import com.vellano.vellano.ui.lesson.LessonHomeActivity;

/**
 * Fades the toolbar background in as the header scrolls up: transparent when expanded, opaque
 * once the header has moved by the given distance in pixels.
 */
public class ScrollListener implements AppBarLayout.OnOffsetChangedListener {

    public final LessonHomeActivity activity;
    public final int distance;

    public ScrollListener(LessonHomeActivity activity, int distance) {
        this.activity = activity;
        this.distance = distance;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is zero or negative as the bar collapses; abs and min keep the value
        // within 0..distance.
        int offset = Math.min(Math.abs(verticalOffset), distance);
        // For example, with distance 200 and offset -100: 100*255/200 = 127. A distance of zero
        // would throw ArithmeticException.
        activity.binding.toolbar.getBackground().setAlpha(offset * 255 / distance);
    }
}
