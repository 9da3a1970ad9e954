/*
 * Forwards each touch on a view to a GestureDetector and returns its result.
 */
package app.tallaria;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GalleryTouchListener implements View.OnTouchListener {

        public final ImagePagerFragment fragment;

        public final GestureDetector detector;

        public GalleryTouchListener(ImagePagerFragment fragment, GestureDetector detector) {
            this.fragment = fragment;
            this.detector = detector;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A true result consumes the event, so the view's own onTouchEvent then skips it.
            return detector.onTouchEvent(event);
        }
    }
