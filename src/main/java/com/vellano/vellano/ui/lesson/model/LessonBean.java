/*
 * Data model for one lesson: identity, temple and owner ids, teacher, titles, images, tags,
 * counters, type, status and timestamps. Fields are public and also have plain getters and
 * setters. The lesson home screen gets this object as the Serializable "lesson" intent extra.
 * There it reads the cover URL, the user type, the temple id and the user id.
 */
package com.vellano.vellano.ui.lesson.model;

import com.vellano.vellano.common.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * describe：课程
 */
public class LessonBean extends BaseModel implements Serializable{

    /** id : 课程id */
    public String id;
    /** templeId : 寺庙id */
    public String templeId;
    /** userId : 用户ID */
    public String userId;
    /** teacher : 任课老师 */
    public String teacher;
    /** teacherIntro : 老师简介 */
    public String teacherIntro;
    /** title : 标题 */
    public String title;
    /** subTitle : 副标题 */
    public String subTitle;
    /** bannerUrl : 轮播图片 */
    public String bannerUrl;
    /**
     * Serializing this object also serializes this list, which only works when the concrete list
     * implementation is Serializable.
     */
    public List<String> bannerUrlList;
    /** coverUrl : 封面 */
    public String coverUrl;
    /** lessonIntro : 课程简介 */
    public String lessonIntro;
    /** tags : 标签 */
    public String tags;
    /**
     * Same serialization rule as bannerUrlList.
     */
    public List<String> tagList;
    /** type : 类型 */
    public int type;
    /** lessonCount : 课程数量 */
    public String lessonCount;
    /** watchCount : 观看数量 */
    public String watchCount;
    /** userType : 用户类型 */
    public int userType;
    /** sort : 排序 */
    public int sort;
    /** status : 状态 */
    public int status;
    /** createTime : 创建时间 */
    public String createTime;
    /** updateTime : 更新时间 */
    public String updateTime;
    /**
     * The comment, praise, collect and forward counts are held as strings. They may be null and
     * must be parsed before any arithmetic.
     */
    public String commentCount;
    public String praiseCount;
    public String collectCount;
    public String forwardCount;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public List<String> getBannerUrlList() {
        return bannerUrlList;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    /**
     * A null or empty value makes the home screen load the default cover and leave headerView
     * visibility unchanged.
     */
    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getForwardCount() {
        return forwardCount;
    }

    public String getId() {
        return id;
    }

    public String getLessonCount() {
        return lessonCount;
    }

    public String getLessonIntro() {
        return lessonIntro;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    /**
     * The int fields sort, status, type and userType read 0 when never set.
     */
    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public String getTags() {
        return tags;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTeacherIntro() {
        return teacherIntro;
    }

    /**
     * A null or empty value makes the praise click show a toast instead of opening the temple
     * page.
     */
    public String getTempleId() {
        return templeId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Inserted as the userId query value of the temple page URL.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Passed to UserSession.isMerchantType to decide whether headerView is shown.
     */
    public int getUserType() {
        return userType;
    }

    public String getWatchCount() {
        return watchCount;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setBannerUrlList(List<String> bannerUrlList) {
        this.bannerUrlList = bannerUrlList;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setForwardCount(String forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLessonCount(String lessonCount) {
        this.lessonCount = lessonCount;
    }

    public void setLessonIntro(String lessonIntro) {
        this.lessonIntro = lessonIntro;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTeacherIntro(String teacherIntro) {
        this.teacherIntro = teacherIntro;
    }

    public void setTempleId(String templeId) {
        this.templeId = templeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWatchCount(String watchCount) {
        this.watchCount = watchCount;
    }
}
