/*
 * Holds one response made of a statistics block and a list of work items, as plain fields with
 * matching getters and setters. Nothing is checked, so a null list or a null block is kept as
 * given.
 */
package com.vellano.vellano.ui.work.model;

import com.vellano.vellano.common.BaseModel;

import java.util.List;

public class MyWorkModel extends BaseModel {

    /**
     * Statistics block; it stays null unless something sets it, and every count in it is text.
     */
    public WorkStsBean workSts;
    /**
     * Items of the WorkModel type from this package; the setter stores the list reference it is
     * given, not a copy.
     */
    public List<WorkModel> workList;

    public List<WorkModel> getWorkList() {
        return workList;
    }

    public WorkStsBean getWorkSts() {
        return workSts;
    }

    public void setWorkList(List<WorkModel> workList) {
        this.workList = workList;
    }

    public void setWorkSts(WorkStsBean workSts) {
        this.workSts = workSts;
    }

    /**
     * Every counter here is held as a String, so callers must parse before doing arithmetic and
     * must handle null or non-numeric text themselves.
     */
    public static class WorkStsBean {

        public String todayStudyNum;
        public String workDayCount;
        public String workTotalCount;
        public String totalStudyDay;
        public String worksNum;

        public String getTodayStudyNum() {
            return todayStudyNum;
        }

        public String getTotalStudyDay() {
            return totalStudyDay;
        }

        public String getWorkDayCount() {
            return workDayCount;
        }

        public String getWorkTotalCount() {
            return workTotalCount;
        }

        public String getWorksNum() {
            return worksNum;
        }

        public void setTodayStudyNum(String todayStudyNum) {
            this.todayStudyNum = todayStudyNum;
        }

        public void setTotalStudyDay(String totalStudyDay) {
            this.totalStudyDay = totalStudyDay;
        }

        public void setWorkDayCount(String workDayCount) {
            this.workDayCount = workDayCount;
        }

        public void setWorkTotalCount(String workTotalCount) {
            this.workTotalCount = workTotalCount;
        }

        public void setWorksNum(String worksNum) {
            this.worksNum = worksNum;
        }
    }
}
