/*
 * Flat record for a listed item with title, cover, address, type, two status codes, a watch count
 * and a start/end time pair. All accessors are plain reads and writes with no validation.
 */
package com.vellano.vellano.ui.lorreria.model;

import com.vellano.vellano.common.BaseModel;

public class LorreRiaBean extends BaseModel {
  /**
   * acStatus and status are separate ints, each set on its own. Neither is derived from the other.
   */
  public int acStatus;
  public String address;
  public String coverUrl;
  /**
   * The times are longs. Nothing here checks that startTime comes before endTime.
   */
  public long endTime;
  public String id;
  public long startTime;
  public int status;
  public String title;
  public int typeId;
  /**
   * watchCount is a String, so sorting or summing counts needs parsing first.
   */
  public String watchCount;

  /**
   * The explicit no-arg constructor leaves every field at its default: 0, 0L or null.
   */
  public LorreRiaBean() {
  }

  public int getAcStatus() {
    return acStatus;
  }

  public void setAcStatus(int acStatus) {
    this.acStatus = acStatus;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getCoverUrl() {
    return coverUrl;
  }

  public void setCoverUrl(String coverUrl) {
    this.coverUrl = coverUrl;
  }

  public long getEndTime() {
    return endTime;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public long getStartTime() {
    return startTime;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public int getTypeId() {
    return typeId;
  }

  public void setTypeId(int typeId) {
    this.typeId = typeId;
  }

  public String getWatchCount() {
    return watchCount;
  }

  public void setWatchCount(String watchCount) {
    this.watchCount = watchCount;
  }
}
