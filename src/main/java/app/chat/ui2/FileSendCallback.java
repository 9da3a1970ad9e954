/*
 * Receives the video file picked by VideoPicker and passes its path to the owning
 * SessionFragment's presenter, cast to ChatSessionPresenter, which sends it as a video message.
 */
package app.chat.ui2;

import video.VideoPicker;

import java.io.File;

import im.session.ChatSessionPresenter;

/**
 * 发送文件回调处理类
 */
public class FileSendCallback implements VideoPicker.OnVideoPickedListener {
    public final SessionFragment fragment;

    public FileSendCallback(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoPicked(File file, String videoPath) {
        ((ChatSessionPresenter) SessionFragment.getPresenter(fragment))
                .sendVideo(file.getPath());
    }
}
