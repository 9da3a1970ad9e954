/*
 * Fragment that plays a looping background video and looping background music. The video and cover
 * come from the global config, chosen by time of day (hours 4 through 17 are day) and by whether
 * screen width exceeds 768. Fixed default URLs are used when the config is absent or throws.
 * onCreateView inflates the binding, loads images, configures the video view and prepares the
 * music asynchronously. Pause, resume and hidden-change callbacks then pause or restart both
 * players. The shared hidden flag gates those restarts and is also read by the listener classes,
 * which reach private behaviour through the static wrappers. resumePlayer reloads the video and
 * images when day and night have switched since the last load.
 */
package app.video;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.base.BaseFragment;
import app.databinding.VideoPlayerBinding;
import app.image3.ImageManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.common.GlobalConfigManager;
import com.vellano.vellano.common.GlobalConfigModel;
import com.vellano.vellano.common.VideoConfig;
import com.pili.pldroid.player.PLMediaPlayer;

import android.databinding.DataBindingUtil;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

/**
 * 日夜视频播放
 */
public class DayNightVideoFragment extends BaseFragment {

    /**
     * Set in onCreateView. Every method that touches the views dereferences it, so they must run
     * after inflation.
     */
    public VideoPlayerBinding binding;
    public final String defaultVideoUrl = "https://video.media.example/dayv1.mov";
    public final String defaultMusicUrl = "https://voice.media.example/backmusic.mp3";
    public final String defaultCoverUrl = "https://img1.media.example/dayv1.jpg";
    /**
     * Created in setupMusicPlayer. pausePlayer, resumePlayer and releasePlayers dereference it
     * without a null check.
     */
    public PLMediaPlayer backMusicPlayer;
    /**
     * Day or night state at the last load; resumePlayer compares it with the current state.
     */
    public boolean lastDaytime = true;

    /**
     * Set to false in onCreateView, then mirrors onHiddenChanged. The listeners read it to pause
     * playback that becomes ready while hidden.
     */
    public boolean hidden = true;  // 默认隐藏状态

    public static boolean isPlaybackHidden(DayNightVideoFragment fragment) {
        return fragment.hidden;
    }

    /**
     * Lets the listener classes call the private pausePlayer.
     */
    public static void pausePlayback(DayNightVideoFragment fragment) {
        fragment.pausePlayer();
    }

    /**
     * Lets VideoErrorListener rerun the private setupVideoView.
     */
    public static void resetVideoView(DayNightVideoFragment fragment) {
        fragment.setupVideoView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (VideoPlayerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_answer_bg, container, false);
        // Records the day state used to build the first video path, so resumePlayer can detect a
        // later switch.
        lastDaytime = isDaytime();
        hidden = false;  // 初始化为显示状态
        updateImages();
        setupVideoView();
        // The music player is created after the video view. Its prepared callback reads hidden,
        // which has already been set false.
        setupMusicPlayer();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the video and stops and releases the music when the view is destroyed.
        releasePlayers();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored before pausing or resuming so the listeners see the new state.
        this.hidden = hidden;

        if (hidden) {
            pausePlayer();
        } else {
            resumePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is hidden but resumed stays paused.
        if (!hidden) {
            resumePlayer();
        }
    }


    private boolean isDaytime() {
        Calendar calendar = Calendar.getInstance();
        // HOUR runs from 0 to 11, and adding 12 for PM gives 0 to 23. For example, 3 PM gives 15,
        // which is day; 6 PM gives 18, which is night; noon gives 12.
        int hour = calendar.get(Calendar.HOUR);
        if (calendar.get(Calendar.AM_PM) == Calendar.PM) {
            hour = hour + 12;
        }

        GlobalConfigModel body = GlobalConfigManager.getGlobalConfigModel();
        if (body != null) {
            List<String> dayRange = body.getQuestionConfig().getDayRange();
            if (dayRange != null) {
                // 配置的日间区间暂不参与判断
                dayRange.size();
            }
        }

        // Day covers 4:00 through 17:59 local time.
        return hour >= 4 && hour < 18;
    }

    private boolean isWideScreen() {
        // 判断屏幕宽度是否大于768
        return ScreenUtils.getScreenWidth() > 768;
    }

    private void updateImages() {
        // 加载封面图
        if (NetworkUtils.isConnected()) {
            // The cover is loaded remotely only when a network is connected. Otherwise the same
            // placeholder as the second image is shown.
            ImageManager.getInstance().load(context, getCoverUrl2(), binding.imageViewOne);
        } else {
            binding.imageViewOne.setImageResource(getPlaceholderResId());
        }

        // 更新占位图
        binding.imageViewTwo.setImageResource(getPlaceholderResId());

        // 更新视频背景占位图
        binding.videoView.setBackgroundResource(getPlaceholderResId());
    }

    private int getPlaceholderResId() {
        // Chooses one of four drawables by day or night and by wide or narrow screen.
        if (isDaytime()) {
            return isWideScreen() ? R.drawable.bg_video_day_hight : R.drawable.bg_video_day_low;
        } else {
            return isWideScreen() ? R.drawable.bg_video_night_hight : R.drawable.bg_video_night_low;
        }
    }

    private String getCoverUrl2() {
        GlobalConfigModel body = GlobalConfigManager.getGlobalConfigModel();
        if (body != null) {
            // Any exception along the config chain, such as a null nested object, falls back to
            // the default cover.
            try {
                if (isDaytime()) {
                    return isWideScreen() ?
                            body.getQuestionConfig().getDay().getHight().getCoverUrl() :
                            body.getQuestionConfig().getDay().getLow().getCoverUrl();
                } else {
                    return isWideScreen() ?
                            body.getQuestionConfig().getNight().getHight().getCoverUrl() :
                            body.getQuestionConfig().getNight().getLow().getCoverUrl();
                }
            } catch (Exception e) {
                return defaultCoverUrl;
            }
        }
        return defaultCoverUrl;
    }

    private String getVideoUrl2() {
        GlobalConfigModel body = GlobalConfigManager.getGlobalConfigModel();
        if (body != null) {
            // Same day or night and wide or narrow choice as the cover, with the default video as
            // fallback.
            try {
                if (isDaytime()) {
                    return isWideScreen() ?
                            body.getQuestionConfig().getDay().getHight().getVideoUrl() :
                            body.getQuestionConfig().getDay().getLow().getVideoUrl();
                } else {
                    return isWideScreen() ?
                            body.getQuestionConfig().getNight().getHight().getVideoUrl() :
                            body.getQuestionConfig().getNight().getLow().getVideoUrl();
                }
            } catch (Exception e) {
                return defaultVideoUrl;
            }
        }
        return defaultVideoUrl;
    }

    private String getBackMusicUrl() {
        GlobalConfigModel body = GlobalConfigManager.getGlobalConfigModel();
        if (body != null) {
            try {
                // 配置中的地址不使用，始终播放默认背景音乐
                body.getQuestionConfig().getBgMusicUrl();
            } catch (Exception e) {
            }
        }
        return defaultMusicUrl;
    }

    private void setupMusicPlayer() {
        backMusicPlayer = new PLMediaPlayer(context);
        // Looping is set before the source. The music starts in VideoPreparedListener once async
        // preparation finishes. An IOException is only printed, which leaves the player
        // unprepared.
        backMusicPlayer.setLooping(true);
        try {
            backMusicPlayer.setDataSource(getBackMusicUrl());
            backMusicPlayer.setOnPreparedListener(new VideoPreparedListener(this));
            backMusicPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setupVideoView() {
        // 设置播放选项
        binding.videoView.setAVOptions(VideoConfig.createAVOptions(true));

        // 设置视频显示比例
        binding.videoView.setDisplayAspectRatio(2);

        // 设置监听
        binding.videoView.setOnInfoListener(new VideoInfoListener(this));
        // On error code -2008 this listener calls setupVideoView again, which reapplies all of
        // these settings and the path.
        binding.videoView.setOnErrorListener(new VideoErrorListener(this));

        // 设置循环
        binding.videoView.setLooping(true);

        // 设置视频
        binding.videoView.setVideoPath(getVideoUrl2());
    }


    private void pausePlayer() {
        // The video is paused only when it reports it can pause, and the music only while it is
        // playing.
        if (binding.videoView.canPause()) {
            binding.videoView.pause();
        }
        if (backMusicPlayer.isPlaying()) {
            backMusicPlayer.pause();
        }
    }

    private void resumePlayer() {
        // 检查时间变化
        if (lastDaytime != isDaytime()) {
            lastDaytime = isDaytime();
            binding.videoView.setVideoPath(getVideoUrl2());
            updateImages();
        }

        // Both players are started unconditionally, whatever state they are in.
        binding.videoView.start();
        backMusicPlayer.start();
    }

    private void releasePlayers() {
        try {
            // Exceptions are caught so a player failure does not abort destroying the view.
            binding.videoView.stopPlayback();
            backMusicPlayer.stop();
            backMusicPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
