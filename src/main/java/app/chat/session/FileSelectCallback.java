/*
 * Receives the file picked through the fragment's VideoPicker and hands its path to the fragment's
 * presenter as a video message, reaching it via SessionFragment.getMessagePresenter.
 */
package app.chat.session;

import app.chat3.ChatSessionPresenter;

import video.VideoPicker;

import java.io.File;

public class FileSelectCallback implements VideoPicker.OnVideoPickedListener {
    public final SessionFragment fragment;

    public FileSelectCallback(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoPicked(File file, String mimeType) {
        ((ChatSessionPresenter) SessionFragment.getMessagePresenter(fragment))
                .sendVideo(file.getPath());
    }
}
