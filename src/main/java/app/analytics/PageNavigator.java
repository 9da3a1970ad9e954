/*
 * Reports page views. openPage turns a PageId into its title text through the context's resources
 * and hands that text and the noHistories flag to AnalyticsTracker.trackPage. PageId ties each
 * tracked screen to a string resource, so the reported page name is whatever that resource
 * resolves to.
 */
package app.analytics;

import app.core.AnalyticsTracker;

import android.content.Context;

import com.vellano.vellano.R;

public class PageNavigator {
    public static void openPage(Context ctx, PageId pageId, boolean noHistories) {
        // A null page or context sends nothing. The context is needed both to reach the tracker
        // and to resolve the title string.
        if (pageId != null && ctx != null) {
            AnalyticsTracker.getInstance(ctx).
                trackPage(ctx, ctx.getResources().getString(pageId.getTitleRes()), noHistories);
        }
    }

    /**
     * Each constant carries the string resource of its page name. openPage only reads that
     * resource through getTitleRes and never uses the constant's name or order.
     */
    public enum PageId {
        HOME(R.string.page_home),
        IM_MESSAGE(R.string.page_im_message),
        ANSWER_HOME(R.string.page_answer_home),
        THOUGHT_HOME(R.string.page_thought_home),
        MINE_HOME(R.string.page_mine_home),
        NEW_USER_COMPLETE_INFO(R.string.page_new_user_complete_info),
        RECOMMEND(R.string.page_recommend),
        FOLLOWED(R.string.page_followed),
        DISCOVERY(R.string.page_discovery),
        PUBLISH_LIVE(R.string.page_publish_live),
        PUBLISH_VIDEO(R.string.page_publish_video),
        PUBLISH_IMAGE(R.string.page_publish_image),
        IDENTITY_VERIFICATION(R.string.page_identity_verification),
        RANKING_LIST(R.string.page_ranking_list),
        MORE_TOPIC(R.string.page_more_topic),
        IM_RECENT_CONTACT_LIST(R.string.page_im_recent_contact_list),
        IM_CHAT(R.string.page_im_chat),
        MY_OFFICE(R.string.page_my_office),
        ;

        public int titleRes;

        PageId(int titleRes) {
            this.titleRes = titleRes;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }
}
