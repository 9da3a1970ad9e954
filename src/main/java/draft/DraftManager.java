/*
 * Counts the saved drafts by asking LitePal for the number of AnswerBean rows; the number is read
 * fresh on every call.
 */
package draft;

import com.vellano.vellano.ui.question.model.AnswerBean;

import org.litepal.LitePal;

/**
 * The answer drafts kept on this device: each is an AnswerBean row that the answer screen saves
 * while the user types and removes once the answer is sent.
 */
public class DraftManager {

    public int getDraftCount() {
        return LitePal.count(AnswerBean.class);
    }
}
