/*
 * Handles connectivity broadcasts for one player by comparing each broadcast's extra info with the
 * value last stored in player.I; other actions are ignored.
 */
package app.player.async;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;

import com.qiniu.qplayer.mediaEngine.MediaPlayer;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public final MediaPlayer player;

    public NetworkChangeReceiver(MediaPlayer p) {
        player = p;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
        String extraInfo = intent.getStringExtra(ConnectivityManager.EXTRA_EXTRA_INFO);
        // A null extra info never triggers, yet it is still stored below, so a later non-null
        // value counts as a change. Example: X, then null, then X calls player.A() again on the
        // third broadcast.
        if (extraInfo != null && !extraInfo.equals(player.I)) {
            com.pili.pldroid.player.common.a_2.a("QPlayer",
                    "onNetworkChanged !");
            player.A();
            player.b(536870912, 0);
        }
        player.I = extraInfo;
    }
}
