/*
 * Holds one book or lesson entry: counters, the user's praised and collected flags, and the
 * download task attached to it. It extends the index library's pinyin bean, so index lists can
 * sort and group entries by the text getTarget returns. The local file location comes from the
 * download URL. setUrl computes fileName and localPath at once, and getLocalPath fills them on
 * first use when the fields were assigned without setUrl.
 */
package com.vellano.vellano.ui.book.model;

import com.mcxtzhang.indexlib.indexbar.bean.BaseIndexPinyinBean;

import storage.DownloadPaths;
import download.DownloadTask;

public class BookModel extends BaseIndexPinyinBean {
    public String id;
    public String title;
    public String cover;
    public String url;
    public String fileName;
    // 相对定位到父章节的id
    public String itemRef;
    // 定位到内容页全路径
    public String itemRefUrl;
    // 该节对应的lessonId
    public String lessonIdRef;
    public String desc;
    /**
     * Derived from url by setUrl unless set directly; a later setUrl overwrites a value given
     * through setLocalPath.
     */
    public String localPath;
    public String titleAlpha;

    /**
     * Counters are held as strings; nothing in this class parses them.
     */
    public String viewCount;
    public String praiseCount;
    public String forwardCount;
    public String collectCount;

    public boolean praised;
    public boolean collected;
    public boolean work;

    public DownloadTask mDownloadInfo;
    public String newerVoiceUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        fileName = url.substring(url.lastIndexOf("/"));
        localPath = DownloadPaths.downloadDir + fileName;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String itemRef) {
        this.itemRef = itemRef;
    }

    public String getItemRefUrl() {
        return itemRefUrl;
    }

    public void setItemRefUrl(String itemRefUrl) {
        this.itemRefUrl = itemRefUrl;
    }

    public String getLessonIdRef() {
        return lessonIdRef;
    }

    public void setLessonIdRef(String lessonIdRef) {
        this.lessonIdRef = lessonIdRef;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getForwardCount() {
        return forwardCount;
    }

    public void setForwardCount(String forwardCount) {
        this.forwardCount = forwardCount;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isWork() {
        return work;
    }

    public void setWork(boolean work) {
        this.work = work;
    }

    @Override
    public String getTarget() {
        return title;
    }

    @Override
    public boolean isShowSuspension() {
        return false;
    }

    public String getTitleAlpha() {
        return titleAlpha;
    }

    public void setTitleAlpha(String titleAlpha) {
        this.titleAlpha = titleAlpha;
    }

    public String getLocalPath() {
        // A book read from JSON has its fields set without setUrl.
        if (localPath == null && url != null) {
            setUrl(url);
        }
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public DownloadTask getDownloadInfo() {
        return mDownloadInfo;
    }

    public void setDownloadInfo(DownloadTask downloadInfo) {
        mDownloadInfo = downloadInfo;
    }

    public String getNewerVoiceUrl() {
        return newerVoiceUrl;
    }

    public void setNewerVoiceUrl(String newerVoiceUrl) {
        this.newerVoiceUrl = newerVoiceUrl;
    }
}
