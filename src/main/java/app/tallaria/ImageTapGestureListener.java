package app.tallaria;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ImageTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ImagePagerFragment fragment;
    public final SubsamplingScaleImageView view;

    public ImageTapGestureListener(ImagePagerFragment fragment, SubsamplingScaleImageView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A confirmed single tap closes the pager only when view.isReady() returns true. Returning false
        // leaves the event unconsumed either way.
        if (view.isReady()) {
            ImagePagerFragment.finishFrom(fragment);
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        
    }

    /**
     * Double taps are not consumed here.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }
}
