/*
 * Opens the video preview screen for a video URL and its preview image, passing both as intent
 * extras.
 */
package app.chat4;

import android.content.Context;
import android.content.Intent;

import com.vellano.vellano.ui.user.VideoPreviewActivity;

import app.geo.ShareLauncher;

public class VideoNavigatorImpl implements ShareLauncher {

    @Override
    public void share(Context context, String shareUrl, String shareImg) {
        Intent inent = new Intent(context, VideoPreviewActivity.class);
        // The extras are keyed "videoUrl" and "previewImageUrl", not by the parameter names.
        inent.putExtra("videoUrl", shareUrl);
        inent.putExtra("previewImageUrl", shareImg);
        context.startActivity(inent);
    }

}
