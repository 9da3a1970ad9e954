/*
 * Detail model for one post: author, text, media URLs, counters, topic, mission, activity data and
 * display flags, each a public field with a plain getter and setter. isPraise is the only accessor
 * that computes anything; it turns the int praised into a boolean. Unlike the comment models, this
 * class does not implement Serializable. The nested ActyInfoBean extends neither BaseModel nor
 * Serializable.
 */
package com.vellano.vellano.ui.thought.model;

import com.vellano.vellano.common.BaseModel;
import com.vellano.vellano.ui.home.model.MissionBean;
import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.ui.home.model.VideoLevelBean;
import com.vellano.vellano.ui.user.model.User;

import java.util.List;

public class DynamicDetailBean extends BaseModel {
    public String chatId;
    public ActyInfoBean actyInfo;
    /**
     * commentCount, forwardCount, praiseCount and totalWatchCount are Strings, so callers must
     * parse them before doing arithmetic, and they are null until set.
     */
    public String commentCount;
    public String forwardCount;
    public String liveRoomId;
    /**
     * facadeHotValue, giftNum and voiceSeconds are ints that default to 0 when absent.
     */
    public int facadeHotValue;
    public String localName;
    public String mediaType;
    public String message;
    public String praiseCount;
    /**
     * A raw int, not a boolean; isPraise treats only the value 1 as praised.
     */
    public int praised;
    public String pubLocalName;
    public String timelineId;
    public String userId;
    /**
     * userInfo and userId are set independently, and no code here ties one to the other.
     */
    public User userInfo;
    public String picUrl;
    public String postTime;
    public String videoUrl;
    public String voiceUrl;
    public int voiceSeconds;
    public String topicHref;
    public String topicId;
    public String totalWatchCount;
    /**
     * missionId and mission are separate fields; setting one leaves the other unchanged.
     */
    public int missionId;
    public MissionBean mission;
    /**
     * Defaults to false until set.
     */
    public boolean follow;
    /**
     * A third place name alongside localName and pubLocalName, each stored separately with no link
     * between them.
     */
    public String location;
    public int giftNum;
    public VideoLevelBean videoLevel;
    /**
     * The same ConfigData type used by CommentsBean.ContentBean.
     */
    public UserMediaInfo.ConfigData configData;

    public ActyInfoBean getActyInfo() {
        return actyInfo;
    }

    public String getChatId() {
        return chatId;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public UserMediaInfo.ConfigData getConfigData() {
        return configData;
    }

    public int getFacadeHotValue() {
        return facadeHotValue;
    }

    public String getForwardCount() {
        return forwardCount;
    }

    public int getGiftNum() {
        return giftNum;
    }


    public String getLiveRoomId() {
        return liveRoomId;
    }

    public String getLocalName() {
        return localName;
    }

    public String getLocation() {
        return location;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMessage() {
        return message;
    }

    public MissionBean getMission() {
        return mission;
    }

    public int getMissionId() {
        return missionId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPostTime() {
        return postTime;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public int getPraised() {
        return praised;
    }

    public String getPubLocalName() {
        return pubLocalName;
    }

    public String getTimelineId() {
        return timelineId;
    }

    public String getTopicHref() {
        return topicHref;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTotalWatchCount() {
        return totalWatchCount;
    }

    public String getUserId() {
        return userId;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public VideoLevelBean getVideoLevel() {
        return videoLevel;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVoiceSeconds() {
        return voiceSeconds;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public boolean isFollow() {
        return follow;
    }

    /**
     * Example: praised = 1 gives true, while 0, 2 or -1 all give false.
     */
    public boolean isPraise(){
        return praised == 1;
    }

    public void setActyInfo(ActyInfoBean actyInfo) {
        this.actyInfo = actyInfo;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setConfigData(UserMediaInfo.ConfigData configData) {
        this.configData = configData;
    }

    public void setFacadeHotValue(int facadeHotValue) {
        this.facadeHotValue = facadeHotValue;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setForwardCount(String forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMission(MissionBean mission) {
        this.mission = mission;
    }

    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * Stores the raw int, so pass exactly 1 if isPraise should later return true.
     */
    public void setPraised(int praised) {
        this.praised = praised;
    }

    public void setPubLocalName(String pubLocalName) {
        this.pubLocalName = pubLocalName;
    }

    public void setTimelineId(String timelineId) {
        this.timelineId = timelineId;
    }

    public void setTopicHref(String topicHref) {
        this.topicHref = topicHref;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTotalWatchCount(String totalWatchCount) {
        this.totalWatchCount = totalWatchCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The parameter is written video_level but is assigned to videoLevel.
     */
    public void setVideoLevel(VideoLevelBean video_level) {
        this.videoLevel = video_level;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVoiceSeconds(int voiceSeconds) {
        this.voiceSeconds = voiceSeconds;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    /**
     * Activity data attached to a post, holding a list of score messages and a web panel URL.
     */
    public static class ActyInfoBean{
        public String activityId;
        public List<String> scoreMsgList;
        public String webPannelUrl;

        public String getActivityId() {
            return activityId;
        }

        /**
         * Returns the stored list itself, which is null until set.
         */
        public List<String> getScoreMsgList() {
            return scoreMsgList;
        }

        public String getWebPannelUrl() {
            return webPannelUrl;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setScoreMsgList(List<String> scoreMsgList) {
            this.scoreMsgList = scoreMsgList;
        }

        public void setWebPannelUrl(String webPannelUrl) {
            this.webPannelUrl = webPannelUrl;
        }
    }
}
