/*
 * Runs on the Timer thread. Only while the player is playing, it posts a what-0 message carrying
 * the current position in milliseconds to the player's handler, which moves the update onto the
 * handler's thread.
 */
package app.common;

import android.os.Message;

import java.util.TimerTask;

public class ProgressTimerTask extends TimerTask
{

	public final LocalAudioPlayer player;

	public ProgressTimerTask(LocalAudioPlayer player)
	{
		this.player = player;
	}

	@Override
	public void run()
	{
		if (LocalAudioPlayer.getMediaPlayer(this.player).isPlaying())
		{
			Message _msg = LocalAudioPlayer.getProgressHandler(this.player).obtainMessage(0, LocalAudioPlayer.getMediaPlayer(this.player).getCurrentPosition());
			LocalAudioPlayer.getProgressHandler(this.player).sendMessage(_msg);
		}
	}
}
