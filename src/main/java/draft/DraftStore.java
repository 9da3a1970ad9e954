/*
 * Every method goes straight to LitePal's AnswerBean table, selecting rows by the timelineId
 * column, so the store keeps no state of its own.
 */
package draft;

import com.vellano.vellano.ui.question.model.AnswerBean;

import org.litepal.LitePal;

import java.util.List;

/**
 * Writes the answer drafts that DraftManager counts: one AnswerBean row per question, replaced on
 * every save and removed once the answer is sent.
 */
public class DraftStore {

    /**
     * Keeps the draft as the only one of its question (timelineId).
     */
    public void save(AnswerBean draft) {
        // saveOrUpdate updates the rows whose timelineId matches, or inserts the bean when none
        // does, so save never adds a second row for one question.
        draft.saveOrUpdate("timelineId = ?", draft.getTimelineId());
    }

    /**
     * Every draft, oldest first.
     */
    public List<AnswerBean> getDrafts() {
        return LitePal.where().find(AnswerBean.class);
    }

    /**
     * The draft of the question, or null.
     */
    public AnswerBean find(String timelineId) {
        List<AnswerBean> drafts = LitePal.where("timelineId = ?", timelineId).find(AnswerBean.class);
        // If several rows share the timelineId, the first one returned is used; no rows gives
        // null.
        return drafts.isEmpty() ? null : drafts.get(0);
    }

    public void remove(String timelineId) {
        // Deletes every row of that question; a timelineId with no draft deletes nothing.
        LitePal.deleteAll(AnswerBean.class, "timelineId = ?", timelineId);
    }
}
