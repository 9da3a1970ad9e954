/*
 * Continues a comment edit after its pictures upload. The uploaded URLs become one picUrl string,
 * and the edit is then either chained to a voice upload or posted directly through
 * ModifyCommentPresenter. A failed upload ends the edit with onModified(false, null).
 */
package app.timeline;

import android.text.TextUtils;

import com.vellano.vellano.ui.user.model.UploadResponseBean;

import java.util.List;

import user.presenter.BatchUploadPresenter;

public class CommentPicUploadCallback implements BatchUploadPresenter.BatchUploadCallback {
    public final ModifyCommentPresenter presenter;
    public final String voiceUrl;
    public final String commentId;
    public final String message;
    public final boolean anonymous;

    public CommentPicUploadCallback(ModifyCommentPresenter presenter, String voiceUrl, String commentId, String message, boolean anonymous) {
        this.presenter = presenter;
        this.voiceUrl = voiceUrl;
        this.commentId = commentId;
        this.message = message;
        this.anonymous = anonymous;
    }

    @Override
    public void onBatchUploadSucceed(List<String> succeedList, UploadResponseBean respData, String loadType) {
        StringBuffer sb = new StringBuffer();
        // Joins URLs with commas and no trailing one, e.g. [a, b, c] gives "a,b,c" and an empty
        // list gives "".
        for(int i = 0; i < succeedList.size(); i ++) {
            sb.append(succeedList.get(i));
            if(i < succeedList.size() - 1) {
                sb.append(",");
            }
        }
        // A non-empty voiceUrl not starting with http is a local file still to upload; otherwise
        // null is posted, so postModify omits the voiceUrl key.
        if(!TextUtils.isEmpty(this.voiceUrl) && !this.voiceUrl.startsWith("http")) {
            presenter.uploadVoice(commentId, message, sb.toString(), voiceUrl, anonymous);
        } else {
            presenter.postModify(commentId, message, sb.toString(), null, 0, anonymous);
        }
    }

    @Override
    public void onUploadFailed() {
        if(ModifyCommentPresenter.getCallback(presenter) != null) {
            ModifyCommentPresenter.getCallback(presenter).onModified(false, null);
        }
    }

    @Override
    public void onUploadProgress(int percent) {

    }
}
