/*
 * Plays one looping video in a fragment. newInstance puts the video URL, preview image URL,
 * auto-play flag, timeline id and uid in the arguments, onCreate copies them into fields, and
 * onCreateView configures the player and sets its path. onPause pauses playback and onResume
 * restarts it when autoPlay is set; onDestroy stops playback. VideoInfoListener reads the binding
 * through getBinding to hide the cover on a player info event.
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.VideoPlayerBinding2;

import com.vellano.vellano.R;
import com.vellano.vellano.common.VideoConfig;

/**
 * 视频播放fragment
 */
public class VideoPreviewFragment extends VideoBaseFragment {

    public static final String TAG = "z_video";

    public static final String ARG_VIDEO_URL = "videoUrl";
    public static final String ARG_PREVIEW_IMAGE_URL = "previewImageUrl";
    public static final String ARG_AUTO_PLAY = "autoPlay";
    public static final String ARG_TIMELINE_ID = "timelineId";
    public static final String ARG_UID = "uid";

    public VideoPlayerBinding2 binding;

    public boolean paused;
    public String timelineId;
    public String uid;
    /**
     * Defaults to true, so playback resumes in onResume unless the arguments turn it off.
     */
    private boolean autoPlay = true;

    public static VideoPreviewFragment newInstance(
            String videoUrl, String previewImageUrl, boolean autoPlay, String timelineId, String uid) {
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_URL, videoUrl);
        args.putString(ARG_PREVIEW_IMAGE_URL, previewImageUrl);
        args.putBoolean(ARG_AUTO_PLAY, autoPlay);
        args.putString(ARG_TIMELINE_ID, timelineId);
        args.putString(ARG_UID, uid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static accessor that lets VideoInfoListener reach the binding.
     */
    public static VideoPlayerBinding2 getBinding(VideoPreviewFragment fragment) {
        return fragment.binding;
    }

    private void pauseVideo() {
        // Pausing is only attempted when the player reports it can pause.
        if (binding.videoView.canPause()) {
            binding.videoView.pause();
        }
    }

    private void resumeVideo() {
        // Start is skipped when the video is already playing.
        if (!binding.videoView.isPlaying()) {
            binding.videoView.start();
        }
    }

    private void stopVideo() {
        try {
            binding.videoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            setPreviewImageUrl(getArguments().getString(ARG_PREVIEW_IMAGE_URL));
            setVideoUrl(getArguments().getString(ARG_VIDEO_URL));
            timelineId = getArguments().getString(ARG_TIMELINE_ID);
            uid = getArguments().getString(ARG_UID);
            autoPlay = getArguments().getBoolean(ARG_AUTO_PLAY, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (VideoPlayerBinding2) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_video_preview, container, false);
        binding.setVideoUrl(getPreviewImageUrl());

        binding.videoView.setAVOptions(VideoConfig.createAVOptions(true));
        binding.videoView.setDisplayAspectRatio(2);
        binding.videoView.setOnInfoListener(new VideoInfoListener(this));

        binding.videoView.setLooping(true);
        binding.videoView.setVideoPath(getVideoUrl());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Once true, autoPlay stays true; it also becomes true when the video is playing at pause
        // time. E.g. autoPlay false and playing: it becomes true and onResume restarts the video;
        // false and not playing: it stays false and the video stays paused.
        autoPlay = autoPlay || binding.videoView.isPlaying();
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (autoPlay) {
            resumeVideo();
        }
    }
}
