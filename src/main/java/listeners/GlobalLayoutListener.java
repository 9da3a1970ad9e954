/*
 * Added to labelThree's view tree. The first layout pass calls onGlobalLayout, which removes the
 * listener and picks the gravity from the line count.
 */
package listeners;

import android.view.Gravity;
import android.view.ViewTreeObserver;

import com.vellano.vellano.ui.im.MemberInfoActivity;

/**
 * Runs once after the signature of MemberInfoActivity is laid out: a one-line signature is
 * centred, a longer one starts at the left.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MemberInfoActivity activity;

    public GlobalLayoutListener(MemberInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so the gravity change, which can cause another layout, does not call this
        // again.
        activity.binding.labelThree.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // getLineCount is only meaningful after layout, which is why this waits for the layout
        // pass.
        activity.binding.labelThree.setGravity(activity.binding.labelThree.getLineCount() > 1
                ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
    }
}
