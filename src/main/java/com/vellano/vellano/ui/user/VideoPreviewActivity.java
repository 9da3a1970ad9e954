/*
 * Hosts a full-screen video preview: it reads a video URL and a preview image URL from the intent
 * and adds a VideoPreviewFragment for them along with the current session's user id. Taps on the
 * status_place view go to a FinishClickListener.
 */
package com.vellano.vellano.ui.user;

import app.content.FinishClickListener;
import app.content.VideoPreviewFragment;

import app.core.UserSession;

import app.net.DensityUtils;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.base.BaseActivity;

public class VideoPreviewActivity extends BaseActivity {
    public static final String VIDEO_URL_KEY = "videoUrl";
    public static final String PREVIEW_IMAGE_URL_KEY = "previewImageUrl";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        // On API 19 and above the status bar is made translucent, so content draws under it;
        // status_place gets a top margin equal to the status bar height to sit just below it.
        if (Build.VERSION.SDK_INT >= 19) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View statusPlace = findViewById(R.id.status_place);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusPlace.getLayoutParams();
            params.setMargins(0, DensityUtils.getStatusBarHeight(context), 0, 0);
            statusPlace.setLayoutParams(params);
        }
        findViewById(R.id.status_place).setOnClickListener(new FinishClickListener(this));
        String userId = UserSession.getInstance(this).getUserId();
        // The fragment is added only on a fresh start; after recreation the framework restores it,
        // and adding again would stack a second copy.
        if (savedInstanceState == null) {
            VideoPreviewFragment fragment = VideoPreviewFragment.newInstance(getIntent().getStringExtra(VIDEO_URL_KEY),
                    getIntent().getStringExtra(PREVIEW_IMAGE_URL_KEY), true, null, userId);
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.preview_frame, fragment);
            ft.commit();
        }
    }

    @Override
    public boolean useStatusBar() {
        return false;
    }
}
