/*
 * Mutable holder of a category's id and name, plus the selected flag. A freshly read category
 * starts with selected false.
 */
package com.vellano.vellano.ui.lorreria.model;

import com.vellano.vellano.common.BaseModel;

/**
 * One activity category. selected is the filter list's state, not sent by the server.
 */
public class LorreRiaTypeBean extends BaseModel {
  public String id;
  public String name;
  public boolean selected;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
