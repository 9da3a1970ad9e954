/*
 * Only the label is set at construction. The start and end times are set afterwards and stay null
 * until then, and selected starts false.
 */
package com.vellano.vellano.ui.lorreria.model;

/**
 * One date range of the activity filter: its label and the start and end times sent with the
 * page request. selected is the filter list's state.
 */
public class ActivityDateSelectBean {
  public String name;
  /**
   * Kept as the strings sent in the page request, never parsed here.
   */
  public String startTime;
  public String endTime;
  public boolean selected;

  public ActivityDateSelectBean(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
