/*
 * Describes one work item as a flat set of public fields with plain getters and setters, none of
 * which validate or convert values. Reading or writing a field directly has the same effect as
 * going through its accessor.
 */
package com.vellano.vellano.ui.work.model;

import com.vellano.vellano.common.BaseModel;

public class WorkModel extends BaseModel {

    /**
     * The identifier is kept as text, and nothing here checks that it is unique or non-null.
     */
    public String id;
    public String name;
    /**
     * The four counters are Strings, unlike the int and long fields below, so any numeric use
     * needs parsing, and a null or non-numeric value must be handled by the caller.
     */
    public String totalCount;
    public String dayCount;
    public String totalTalkCount;
    public String dayTalkCount;
    public String creater;
    /**
     * These ints default to 0 when unset, and nothing in this class gives particular values a
     * meaning.
     */
    public int inStudy;
    public int type;
    public int status;
    public String number;
    public String temp;
    /**
     * Both times are longs that default to 0; this class doesn't fix their unit.
     */
    public long createTime;
    public long updateTime;

    public long getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getDayCount() {
        return dayCount;
    }

    public String getDayTalkCount() {
        return dayTalkCount;
    }

    public String getId() {
        return id;
    }

    public int getInStudy() {
        return inStudy;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    public String getTemp() {
        return temp;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalTalkCount() {
        return totalTalkCount;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public void setDayTalkCount(String dayTalkCount) {
        this.dayTalkCount = dayTalkCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInStudy(int inStudy) {
        this.inStudy = inStudy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalTalkCount(String totalTalkCount) {
        this.totalTalkCount = totalTalkCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
