/*
 * Drives a voice-message icon from playback events: a start event starts the AnimationDrawable set
 * as the ImageView background, and a stop or complete event halts it. The same presenter and view
 * are held for the callback's whole life.
 */
package app.chat3;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.widget.ImageView;

import app.media.PlaybackListener;

/**
 * Title:播放状态变化时控制语音动画
 */

public class AnimationStopCallback implements PlaybackListener {
    public final ImageView imageView;
    public final ChatSessionPresenter presenter;


    public AnimationStopCallback(ChatSessionPresenter presenter, ImageView imageView) {
        this.presenter = presenter;
        this.imageView = imageView;
    }

    @Override
    public void onComplete(Uri uri) {

        // The instanceof test also fails on a null background, so a view without an animated
        // background is left alone. selectDrawable(0) after stop() puts the icon back on its first
        // frame, so it does not freeze on whichever frame was showing.
        if (null != imageView && imageView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) imageView.getBackground();

            animation.stop();
            animation.selectDrawable(0);
        }
    }

    @Override
    public void onStop(Uri uri) {
        if (null != imageView && imageView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) imageView.getBackground();
            animation.stop();
            animation.selectDrawable(0);
        }
    }

    @Override
    public void onStart(Uri uri) {

        if (null != imageView && imageView.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) imageView.getBackground();

            // Only starts the animation; the first frame is restored by onStop or onComplete, not
            // here.
            animation.start();
        }
    }
}
