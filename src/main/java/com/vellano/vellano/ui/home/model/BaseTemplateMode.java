/*
 * Base of the paged list replies in this document, which add only a typed content list. The five
 * counters are plain mutable fields filled from the reply and default to false or 0 when it omits
 * them.
 */
package com.vellano.vellano.ui.home.model;

import com.vellano.vellano.common.BaseModel;

/**
 * Paging counters that every paged list reply carries beside its content: the page number
 * (from 1), the page size, the number of pages and whether another page follows.
 */
public class BaseTemplateMode extends BaseModel {
    /**
     * The counter a list reads to decide whether to ask for another page. It is false when the
     * reply omits it, which stops further loading.
     */
    public boolean hasNext;
    public int number;
    public int size;
    public int total;
    public int totalPage;

    /**
     * Named isHasNext so that JavaBeans-style tools map it to the property hasNext.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
