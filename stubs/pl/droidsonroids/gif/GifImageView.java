// Stand-in for android-gif-drawable's GifImageView (its GIF decoder is native Android code, which no JVM loads): an ImageView that shows its drawable as Android decodes it, the first frame of a GIF.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    /**
     * Only passes attrs to ImageView, so no GIF gets animated.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
