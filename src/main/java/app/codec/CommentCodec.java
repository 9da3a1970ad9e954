/*
 * Static conversions between the comment and post beans of the thought and question screens.
 * encode and decode go through JSON, so any object can be turned into an AnswerBean. The
 * toMediaInfo pair fill a UserMediaInfo so that comments and posts render in the same row holder.
 * toContentBean lifts a reply to a top-level comment, building a User from the reply's flat author
 * fields.
 */
package app.codec;

import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.ui.question.model.AnswerBean;
import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.thought.model.DynamicDetailBean;
import com.vellano.vellano.ui.thought.model.SubCommentBean;
import com.vellano.vellano.ui.user.model.User;

import json.JsonParser;

/**
 * Carries a comment across to the answer screens: encode writes it as JSON, decode reads that
 * JSON back as the AnswerBean those screens take, field by field of the same name.
 */
public class CommentCodec {

    public static String encode(Object comment) {
        // Takes any object; fields missing from the JSON are not set when decode reads it back.
        return JsonParser.toJson(comment);
    }

    public static AnswerBean decode(String json) {
        return JsonParser.parseObject(json, AnswerBean.class);
    }

    /**
     * The comment as a media row for MomentItemHolder: its support count and status stand for the
     * praise count and state, its sub-comment count for the comment count.
     */
    public static UserMediaInfo toMediaInfo(CommentsBean.ContentBean comment) {
        UserMediaInfo media = new UserMediaInfo();
        media.mediaId = comment.getCommentId();
        // A comment is always typed as picture-and-text, whatever media it holds.
        media.mediaType = UserMediaInfo.TYPE_PIC_TXT;
        media.message = comment.getMessage();
        media.picUrl = comment.getPicUrl();
        media.configData = comment.getConfigData();
        media.voiceUrl = comment.getVoiceUrl();
        media.voiceSeconds = comment.getVoiceSeconds();
        media.praised = comment.getSupportStatus();
        // UserMediaInfo keeps counts as text, so the numbers become strings, e.g. 12 becomes "12".
        media.praiseCount = String.valueOf(comment.getSupportCount());
        media.commentCount = String.valueOf(comment.getSubCommentCount());
        media.replyComment = comment.getReplyComment();
        media.localName = comment.getLocalName();
        media.pubLocalName = comment.getPubLocalName();
        // The post time becomes createTime, and the commenter becomes the anchor user.
        media.createTime = comment.getPostTime();
        media.anchorInfo = comment.getCommenter();
        media.userId = comment.getCommenterId();
        return media;
    }

    /**
     * The post of a detail page as a media row for MomentItemHolder.
     */
    public static UserMediaInfo toMediaInfo(DynamicDetailBean detail) {
        UserMediaInfo media = new UserMediaInfo();
        media.mediaId = detail.getTimelineId();
        // A post keeps its own media type, unlike a comment.
        media.mediaType = detail.getMediaType();
        media.message = detail.getMessage();
        media.picUrl = detail.getPicUrl();
        media.configData = detail.configData;
        media.voiceUrl = detail.getVoiceUrl();
        media.voiceSeconds = detail.getVoiceSeconds();
        media.praised = detail.praised;
        // A post's counts are copied as they are, with no conversion.
        media.praiseCount = detail.getPraiseCount();
        media.commentCount = detail.getCommentCount();
        // Only posts fill forwards, topic, mission, follow and hot value; a comment's media row
        // leaves them unset.
        media.forwardCount = detail.getForwardCount();
        media.topicId = detail.topicId;
        media.mission = detail.getMission();
        media.localName = detail.localName;
        media.pubLocalName = detail.pubLocalName;
        media.createTime = detail.getPostTime();
        media.anchorInfo = detail.getUserInfo();
        media.userId = detail.userId;
        media.follow = detail.follow;
        media.facadeHotValue = detail.getFacadeHotValue();
        return media;
    }

    /**
     * The reply as a top-level comment, with its author's fields as the commenter.
     */
    public static CommentsBean.ContentBean toContentBean(SubCommentBean reply) {
        // The reply carries its author in flat fields, so a User is built for the nested commenter
        // that the comment screens read.
        User commenter = new User();
        commenter.userId = reply.getCommenterId();
        commenter.nickname = reply.getNickname();
        commenter.avatarUrl = reply.getAvatarUrl();
        commenter.signatureText = reply.getSignatureText();
        commenter.userType = reply.getUserType();
        CommentsBean.ContentBean comment = new CommentsBean.ContentBean();
        comment.commentId = reply.getCommentId();
        comment.commenterId = reply.getCommenterId();
        comment.commenter = commenter;
        comment.message = reply.getMessage();
        comment.picUrl = reply.getPicUrl();
        comment.voiceUrl = reply.getVoiceUrl();
        comment.voiceSeconds = reply.getVoiceSeconds();
        // Reply counts are strings; toInt turns them into ints, e.g. "7" becomes 7, and null or ""
        // becomes 0.
        comment.supportCount = toInt(reply.getSupportCount());
        comment.subCommentCount = toInt(reply.getSubCommentCount());
        return comment;
    }

    private static int toInt(String count) {
        // A count that is not a plain integer, such as "1.2k", throws NumberFormatException.
        return count == null || count.isEmpty() ? 0 : Integer.parseInt(count);
    }
}
