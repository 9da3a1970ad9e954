/*
 * Shared string keys and numbers used across the app. These are preference keys, intent extra
 * names, link-type tags, activity request codes and suffixes appended to image URLs. The values
 * themselves are what gets stored or sent, so changing one breaks reads of data already saved
 * under the old string, and breaks any sender and receiver that no longer agree.
 */
package com.vellano.vellano.common;

public class Constants {
    //config
    public static final String SP_KEY_PAY_REMIND = "pay_remind";
    /**
     * Preference keys. GlobalConfigManager reads and writes the prefix and global-config keys, and
     * renaming any key leaves values already saved under it unreachable.
     */
    public static final String SP_KEY_TOKEN = "token";
    public static final String SP_KEY_PREFIX_PIC = "prefix_pic";
    public static final String SP_KEY_PREFIX_VIDEO = "prefix_video";
    public static final String SP_KEY_PREFIX_VOICE = "prefix_voice";
    public static final String SP_KEY_LEAD1 = "lead1";
    public static final String SP_KEY_LEAD2 = "lead2";
    public static final String SP_KEY_GLOBAL_CONFIG = "global_config";



    /**
     * Intent extra names. The string is the extra's key in the Intent, so the sender and the
     * reading activity must both use the same constant.
     */
    public static final String EXTRA_LOGIN = "login";
    public static final String EXTRA_USER_ID = "user_id";

    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ISFOLLOWED = "isfollowed";
    public static final String EXTRA_TOPIC_ID = "topic_id";
    public static final String EXTRA_TOPIC_NAME = "topic_name";
    public static final String EXTRA_TIMELINEID = "timelineId";
    public static final String EXTRA_QUESTION_ID = "questionId";
    public static final String EXTRA_ANSWER_ID = "answerId";

    public static final String EXTRA_COMMENT = "comment";
    public static final String EXTRA_ANSWER = "answer";
    public static final String EXTRA_INVITE = "invite";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_FIRST_DISTRICT = "district";

    public static final String EXTRA_UPDATE_DISTRICT = "update_district";

    public static final String EXTRA_LAST_MSG_ID = "lastMessageId";

    public static final String EXTRA_SESSIONBEAN = "session";

    public static final String EXTRA_GROUPID = "groupId";
    public static final String EXTRA_SESSION_TYPE = "sessioType";

    public static final String EXTRA_CHAT_CONTACTS_ID = "contactsId";

    /**
     * Tags that identify the kind of item a link or reply refers to.
     */
    public static final String SELF_LINK = "link";
    public static final String SELF_TOPIC = "topic";
    /**
     * 任务FLAG
     */
    public static final String SELF_MISSION = "mission";
    /**
     * 回复FLAG
     */
    public static final String SELF_REPLY = "reply";

    public static final String SELF_COMMTENER = "commenter";

    /**
     * Same suffix form as the others, but with mode 1 and both width and height set to 200.
     */
    public static final String image1WH200 = "?imageView2/1/w/200/h/200";

    public static final String IM_APPKEY = "YOUR_IM_APPKEY";
    public static final String PIO_LOCATION = "010000|020000|030000|030000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150000|160000|170000|180000|190000|200000";

    /**
     * Request codes must stay distinct, so that onActivityResult can tell which screen returned a
     * result.
     */
    public final static int REQUEST_CODE_FOLLOWED = 1001;
    public final static int REQUEST_CODE_SELECT_DISTRICT=1002;

    public static final int REQUEST_LOGIN=1003;

    //最小缩放的图像(高)
    public static final String imageH50 = "?imageView2/0/h/50";
    public static final String imageH80 = "?imageView2/0/h/80";
    public static final String imageH100 = "?imageView2/0/h/100";
    public static final String imageH200 = "?imageView2/0/h/200";
    public static final String imageH400 = "?imageView2/0/h/400";
    public static final String imageH600 = "?imageView2/0/h/600";
    public static final String imageH720 = "?imageView2/0/h/720";
    public static final String imageH1080 = "?imageView2/0/h/1080";
    public static final String imageWH200 = "?imageView2/0/w/200/h/200";
    //最小缩放的图像(宽)
    public static final String imageW50 = "?imageView2/0/w/50";
    public static final String imageW80 = "?imageView2/0/w/80";
    public static final String imageW100 = "?imageView2/0/w/100";
    public static final String imageW200 = "?imageView2/0/w/200";
    public static final String imageW400 = "?imageView2/0/w/400";
    public static final String imageW600 = "?imageView2/0/w/600";
    public static final String imageW720 = "?imageView2/0/w/720";
    public static final String imageW1080 = "?imageView2/0/w/1080";
    //头
    public static final String imageH = "?imageView2/0/h/";
    public static final String imageW = "?imageView2/0/w/";

    /**
     * Package name string kept for comparisons against installed apps.
     */
    public static final String WX_PACKAGENAME = "com.tencent.mm";


}
