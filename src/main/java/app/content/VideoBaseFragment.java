/*
 * Abstract fragment base that holds a preview image URL and a video URL, with plain setters and
 * getters, for subclasses that play a video.
 */
package app.content;

import app.base.BaseFragment;

/**
 * 带视频的fragment
 */
public abstract class VideoBaseFragment extends BaseFragment {

    public String previewImageUrl;
    public String videoUrl;

    public void setPreviewImageUrl(String url) {
        this.previewImageUrl = url;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
