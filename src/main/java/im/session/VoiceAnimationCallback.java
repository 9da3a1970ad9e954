/*
 * Drives the voice bubble's icon during playback. If the ImageView's background is an
 * AnimationDrawable, starting playback runs it, and stopping or finishing halts it and resets it
 * to its first frame. With a null view or any other background type, each callback does nothing.
 */
package im.session;

import app.media.PlaybackListener;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.widget.ImageView;

public class VoiceAnimationCallback implements PlaybackListener {

    public final ChatSessionPresenter presenter;
    public final ImageView view;


    // 回调中可操作 view 的 background 动画
    public VoiceAnimationCallback(ChatSessionPresenter presenter, ImageView view) {
        this.presenter = presenter;
        this.view = view;
    }

    /**
     * 加载开始回调
     * @param uri 音频 URI
     */
    @Override
    public void onStop(Uri uri) {
        if (view != null && view.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animDrawable = (AnimationDrawable) view.getBackground();
            animDrawable.stop();
            // Selecting frame 0 makes the next playback begin its animation from the first frame.
            animDrawable.selectDrawable(0);
        }
    }

    /**
     * 加载完成回调
     * @param uri 音频URI
     */
    @Override
    public void onComplete(Uri uri) {
        if (view != null && view.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animDrawable = (AnimationDrawable) view.getBackground();
            animDrawable.stop();
            animDrawable.selectDrawable(0);
        }
    }

    /**
     * 加载过程回调
     * @param uri 音频URI
     */
    @Override
    public void onStart(Uri uri) {
        if (view != null && view.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animDrawable = (AnimationDrawable) view.getBackground();
            animDrawable.start();
        }
    }


}
