/*
 * Receives progress ticks from ProgressTimerTask on its Looper's thread and passes the rounded
 * position in seconds to the player's ProgressListener.
 */
package app.common;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class ProgressHandler extends Handler
{
    public final LocalAudioPlayer player;

    public ProgressHandler(LocalAudioPlayer player)
    {
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);

        switch(msg.what)
        {
            // Only what 0 is handled. The position is read again from the player rather than taken
            // from msg.obj.
            case 0:
                // 播放进度，四舍五入
                int _playerd = (LocalAudioPlayer.getMediaPlayer(this.player).getCurrentPosition() + 500) / 1000;
                int _duration = LocalAudioPlayer.getMediaPlayer(this.player).getDuration();

                Log.i(LocalAudioPlayer.TAG, "handleMessage: currentTime:"+_playerd);

                if(null != LocalAudioPlayer.getProgressListener(this.player))
                {
                    LocalAudioPlayer.getProgressListener(this.player).onProgress(LocalAudioPlayer.getMediaPlayer(this.player), _playerd, LocalAudioPlayer.getDurationSeconds(this.player));
                }

                break;
        }
    }

}
