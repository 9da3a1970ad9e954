/*
 * Pairs the inherited paging counters with a list of nested ContentBean entries. Each entry gives
 * a nickname, operType and a timestamp. ContentBean is a static nested class, so instances need no
 * outer QusansLogBean.
 */
package com.vellano.vellano.ui.answer.model;

import com.vellano.vellano.ui.home.model.BaseTemplateMode;

import java.util.List;

/**
 * The latest entries of the public question-and-answer log. content stays null until set.
 */
public class QusansLogBean extends BaseTemplateMode {
    public List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One log entry: who asked (operType 1) or answered, and when (epoch milliseconds).
     */
    public static class ContentBean {
        public String id;
        public int operType;
        public String nickname;
        /**
         * A long, because epoch milliseconds are in the trillions, far beyond Integer.MAX_VALUE,
         * 2147483647.
         */
        public long createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOperType() {
            return operType;
        }

        public void setOperType(int operType) {
            this.operType = operType;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
