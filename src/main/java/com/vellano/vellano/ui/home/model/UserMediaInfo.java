/*
 * Describes one media item, of the kinds named by the TYPE_ constants, with its author, counters,
 * payment state, comments, topic and display settings. Fields are public and most are also wrapped
 * by bean getters and setters, so data may arrive by direct assignment or by setter. Only a few
 * members compute anything: getUserId falls back to the anchor's user id and stores it, isMale
 * treats an empty gender as male, and isPraised turns the int praised into a boolean. Nested types
 * carry the sub-objects: a recommended topic, ShowsInfo icon and info pairs, reputation figures
 * and image config.
 */
package com.vellano.vellano.ui.home.model;

import app.net.StringUtils;

import android.text.TextUtils;

import com.vellano.vellano.ui.thought.model.CommentsBean;
import com.vellano.vellano.ui.thought.model.SubCommentBean;
import com.vellano.vellano.ui.user.model.User;

import java.io.Serializable;
import java.util.List;

public class UserMediaInfo extends com.vellano.vellano.ui.home.model.ItemInfo implements Serializable {

    /**
     * Values meant for payedDegree, which is a plain String; compare with
     * PAY_ONCE.equals(payedDegree) so a null payedDegree gives false instead of throwing.
     */
    public static final String PAY_ONCE = "PAY_ONCE";
    public static final String PAY_TWICE = "PAY_TWICE";
    public static final String PAY_NEVER = "PAY_NEVER";

    /**
     * Values meant for mediaType; calling equals on the constant rather than on mediaType keeps a
     * null mediaType from throwing and makes any unlisted string match nothing.
     */
    public static final String TYPE_VOICE = "VOICE";
    public static final String TYPE_TOPIC = "TOPIC";
    public static final String TYPE_REPLAY = "REPLAY";
    public static final String TYPE_LIVE = "LIVE";
    public static final String TYPE_VIDEO = "VIDEO";
    public static final String TYPE_PIC_TXT = "PIC_TXT";
    public static final String TYPE_QUSANS = "QUSANS";

    /**
     * Compared against showModule, a free String; null or any other value simply doesn't match.
     */
    public static final String SHOW_RECOMMEND_VIDEO = "RECOMMEND_VIDEO";
    public String showModule;
    public String cooperatorId;

    /**
     * id
     */
    public String id;
    /**
     * 媒体id, 视频id
     */
    public String mediaId;
    /**
     * VIDEO 视频  PIC_TXT:图文  VOICE :语音
     */
    public String mediaType;
    public String message;
    public String refid;
    public String adCode;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String topicId;
    public String activityLogo;

    public String getShowModule() {
        return showModule;
    }

    public void setShowModule(String showModule) {
        this.showModule = showModule;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getActivityLogo() {
        return activityLogo;
    }

    public void setActivityLogo(String activityLogo) {
        this.activityLogo = activityLogo;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * 留言/评论计数
     */
    public String commentCount;

    /**
     * 发布时间
     */
    public String createTime;

    /**
     * 热门留言数
     */
    public int hotCommentCount;

    /**
     * Besides describing the author, this object is the fallback source of getUserId when userId
     * is null or empty.
     */
    public User anchorInfo;

    public User getAnchorInfo() {
        return anchorInfo;
    }

    public void setAnchorInfo(User anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    /**
     * follow is a separate field from followed further down; isFollow and setFollow read and write
     * only follow, so the two can disagree unless both are set.
     */
    public boolean follow;


    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }


    /**
     * 购买状态，取值见 PAY_NEVER / PAY_ONCE / PAY_TWICE
     */
    public String payedDegree;

    /**
     * 定的媒体地址, like VIDEO, VOICE, (http://xxx/)
     */
    public String mediaUrl;
    /**
     * Null until set; each element is an inner ShowsInfo instance, which needs an enclosing
     * UserMediaInfo to exist.
     */
    public List<ShowsInfo> shows;

    /**
     * 转发次数  FORWARD
     */
    public String forwardCount;
    public boolean needPay; //是否需要付费
    public boolean canInviteGuest;

    public VideoLevelBean videoLevel;  //视频分辨率

    /**
     * Null until set, so callers must check it before reading width, height or picConfig.
     */
    public  ConfigData configData;

    public String localName;
    public String pubLocalName;
    public String localCoverPicUrl;

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    /**
     * Its type is an inner, non-static class, so each value is tied to an enclosing UserMediaInfo
     * instance.
     */
    public UserReputationInfo userReputationInfo;
    public String gender;

    public boolean isCanInviteGuest() {
        return canInviteGuest;
    }

    public void setCanInviteGuest(boolean canInviteGuest) {
        this.canInviteGuest = canInviteGuest;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public String getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(String forwardCount) {
        this.forwardCount = forwardCount;
    }

    public List<ShowsInfo> getShows() {
        return shows;
    }

    /**
     * Stores the caller's list reference as is, so later changes made through that list show up in
     * this object.
     */
    public void setShows(List<ShowsInfo> shows) {
        this.shows = shows;
    }

    /**
     * 视频课的封面
     */
    public String coverPicUrl;

    public String extVideoUrl;


    /**
     * 内容图片
     */
    public String picUrl;

    /**
     * 标题
     */
    public String title;

    /**
     * 视频/音频长度
     */
    public int voiceSeconds;

    /**
     * 音频
     */
    public String voiceUrl;

    public int auditStatus;
    public String qrcode;//二维码地址


    public String avatarUrl;
    public String mobile;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 是否为男性，未设置性别时视为男性
     *
     * @return
     */
    public boolean isMale() {

        // An empty gender returns before any comparison. Otherwise the match is exact and
        // case-sensitive: "MALE" gives true, while "male" or "FEMALE" give false.
        if (StringUtils.isEmpty(gender)) {
            return true;
        } else {
            return "MALE".equals(gender);
        }
    }

    public CommentsBean.ContentBean getReplyComment() {
        return replyComment;
    }

    public void setReplyComment(CommentsBean.ContentBean replyComment) {
        this.replyComment = replyComment;
    }

    public String getHref() {
        return href;
    }


    public int praised;

    public int flexoCount;
    /**
     * Like commentCount and forwardCount, praiseCount is a String and must be parsed before
     * counting; the viewer's own praised state is kept apart in the int praised.
     */
    public String praiseCount; //收藏
    /**
     * 我的邀请码
     */
    public String myInviteCode;
    public String developerInviteCode;

    /**
     * 是否关注
     */
    public boolean followed;
    /**
     * 链接
     */
    public String href;
    public String nickname;
    public CommentsBean.ContentBean replyComment;
    public String userId;
    public int facadeHotValue;
    public String flexoText;

    /**
     * comments and subComments are two separate lists with no link kept between them here; both
     * are null until set.
     */
    public List<SubCommentBean> comments;

    public MissionBean mission;

    public int missionId;

    public List<SubCommentBean> subComments;


    public int count;


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<SubCommentBean> getComments() {
        return comments;
    }

    public void setComments(List<SubCommentBean> comments) {
        this.comments = comments;
    }

    public int getFacadeHotValue() {
        return facadeHotValue;
    }

    public void setFacadeHotValue(int facadeHotValue) {
        this.facadeHotValue = facadeHotValue;
    }

    public String getFlexoText() {
        return flexoText;
    }

    public void setFlexoText(String flexoText) {
        this.flexoText = flexoText;
    }

    public ConfigData getConfigData() {
        return configData;
    }

    public void setConfigData(ConfigData configData) {
        this.configData = configData;
    }


    public MissionBean getMission() {
        return mission;
    }

    public void setMission(MissionBean mission) {
        this.mission = mission;
    }

    public int getMissionId() {
        return missionId;
    }

    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public String getUserId() {
        // TextUtils.isEmpty is true for null or "". When userId is empty and anchorInfo is
        // present, the anchor's id is written into userId, so later calls and direct reads of the
        // public field see it. With anchorInfo null, the null or empty userId is returned
        // unchanged. Reading the userId field directly before any getUserId call skips this
        // fallback.
        if (TextUtils.isEmpty(userId) && getAnchorInfo() != null) {
            userId = getAnchorInfo().getUserId();
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public TopicBean getRecommendTopic() {
        return recommendTopic;
    }

    public void setRecommendTopic(TopicBean topicBean) {
        this.recommendTopic = topicBean;
    }

    public TopicBean recommendTopic;
    public String userType;


    public void setHref(String href) {
        this.href = href;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getTopicHref() {
        return topicHref;
    }

    public void setTopicHref(String topicHref) {
        this.topicHref = topicHref;
    }

    public String topicHref;


    public int getAuditStatus() {
        return auditStatus;
    }

    public String getExtVideoUrl() {
        return extVideoUrl;
    }

    public void setExtVideoUrl(String extVideoUrl) {
        this.extVideoUrl = extVideoUrl;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public void setCoverPicUrl(String coverPicUrl) {
        this.coverPicUrl = coverPicUrl;
    }

    public VideoLevelBean getVideoLevel() {
        return videoLevel;
    }

    public void setVideoLevel(VideoLevelBean videoLevel) {
        this.videoLevel = videoLevel;
    }


    public String getPayedDegree() {
        return payedDegree;
    }

    public void setPayedDegree(String payedDegree) {
        this.payedDegree = payedDegree;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }


    public void setMessage(String message) {
        this.message = message;
    }


    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }


    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }


    public int getFlexoCount() {
        return flexoCount;
    }

    public void setFlexoCount(int flexoCount) {
        this.flexoCount = flexoCount;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMessage() {
        return message;
    }

    public String getRefid() {
        return refid;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }


    /**
     * Only exactly 1 counts. With praised 0 this returns false, and so does any other value such
     * as 2 or -1, without raising an error.
     */
    public boolean isPraised() {
        return praised == 1;// 0 未收藏 1 已收藏

    }

    public int getPraised() {
        return praised;
    }

    public void setPraised(int praised) {
        this.praised = praised;
    }


    public int getVoiceSeconds() {
        return voiceSeconds;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public List<SubCommentBean> getSubComments() {
        return subComments;
    }

    public void setSubComments(List<SubCommentBean> subComments) {
        this.subComments = subComments;
    }

    public int getHotCommentCount() {
        return hotCommentCount;
    }

    public void setHotCommentCount(int hotCommentCount) {
        this.hotCommentCount = hotCommentCount;
    }


    public String getPubLocalName() {
        return pubLocalName;
    }

    public void setPubLocalName(String pubLocalName) {
        this.pubLocalName = pubLocalName;
    }

    public String getLocalCoverPicUrl() {
        return localCoverPicUrl;
    }

    public void setLocalCoverPicUrl(String localCoverPicUrl) {
        this.localCoverPicUrl = localCoverPicUrl;
    }


    /**
     * Static nested class, so it can be built and serialized without a UserMediaInfo; it pairs a
     * topic id with a name.
     */
    public static class TopicBean implements Serializable {
        public String topicId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }


    /**
     * Inner, not static, class: each instance holds a hidden reference to its enclosing
     * UserMediaInfo. Creating one therefore needs an outer instance, and serializing one also
     * writes that outer object.
     */
    public class ShowsInfo implements Serializable {

        public String icon;
        public String info;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }

    /**
     * Inner class like ShowsInfo, with the same tie to an enclosing UserMediaInfo; level is an
     * int, while point and nextLevelRequired are longs.
     */
    public class UserReputationInfo implements Serializable {
        public int level;
        public long point;
        public long nextLevelRequired;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public long getNextLevelRequired() {
            return nextLevelRequired;
        }

        public void setNextLevelRequired(long nextLevelRequired) {
            this.nextLevelRequired = nextLevelRequired;
        }
    }


    /**
     * Static nested class, unlike ShowsInfo, so it stands alone. width and height read 0 when
     * unset, so code that divides by them must guard against zero.
     */
    public static class ConfigData implements Serializable {

        public int width;
        public int height;
        public List<PicConfigBean> picConfig;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public List<PicConfigBean> getPicConfig() {
            return picConfig;
        }

        public void setPicConfig(List<PicConfigBean> picConfig) {
            this.picConfig = picConfig;
        }

        /**
         * Pairs an md5 string with a float wdRatio, neither checked here; an unset wdRatio reads
         * as 0.0f.
         */
        public static class PicConfigBean implements Serializable {

            public String md5;
            public float wdRatio;

            public String getMd5() {
                return md5;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public float getWdRatio() {
                return wdRatio;
            }

            public void setWdRatio(float wdRatio) {
                this.wdRatio = wdRatio;
            }
        }
    }
}
