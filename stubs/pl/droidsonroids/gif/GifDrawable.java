// Stand-in for android-gif-drawable's GifDrawable (only the member the code names): nothing decodes GIFs here, so no view holds one.
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;

public abstract class GifDrawable extends Drawable {

    /**
     * The body is empty here, unlike the library, where this sets the animation's loop count.
     */
    public void setLoopCount(int loopCount) {
    }
}
