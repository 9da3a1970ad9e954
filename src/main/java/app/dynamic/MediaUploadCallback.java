/*
 * Holds a comment's text, tags, extras, local media list and location while its media upload runs,
 * then finishes the post once the upload completes. On success it forwards the uploaded path and
 * type to CommentPresenter.sendComment. On failure it only shows a toast.
 */
package app.dynamic;

import android.widget.Toast;

import com.amap.api.services.core.PoiItem;
import com.vellano.vellano.ui.user.model.UploadResponseBean;

import app.net.MediaUtils;

public class MediaUploadCallback implements PicAudioUploadPresenter.UploadCallback {
    private final CommentPresenter presenter;
    private final String content;
    private final String title;
    private final String tag;
    private final String extra;
    private final String extraTwo;
    private final String imageUrls;
    private final PoiItem location;

    public MediaUploadCallback(CommentPresenter presenter, String content, String title, String tag,
                               String extra, String extraTwo, String imageUrls, PoiItem location) {
        this.presenter = presenter;
        this.content = content;
        this.title = title;
        this.tag = tag;
        this.extra = extra;
        this.extraTwo = extraTwo;
        this.imageUrls = imageUrls;
        this.location = location;
    }

    @Override
    public void onUploadFailed() {
        // On failure no comment is sent; the only result is a short toast on the presenter's
        // context.
        Toast.makeText(presenter.context, "图片上传失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUploadSuccess(String path, String type, UploadResponseBean uploadResponseBean) {
        // The server path and media type come from the upload result. The duration is computed
        // from the captured local imageUrls rather than from the uploaded file.
        presenter.sendComment(content, title, tag, extra, extraTwo, path, type,
                MediaUtils.getVideoDurationSeconds(imageUrls), location);
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onProgress(int progress) {
    }
}
