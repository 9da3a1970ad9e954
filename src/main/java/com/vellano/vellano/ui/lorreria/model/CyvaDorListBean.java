/*
 * Inherited paging counters plus this page's LorreRiaBean activities. content is null until it is
 * filled.
 */
package com.vellano.vellano.ui.lorreria.model;

import com.vellano.vellano.ui.home.model.BaseTemplateMode;

import java.util.List;

/**
 * One page of activities.
 */
public class CyvaDorListBean extends BaseTemplateMode {
  public List<LorreRiaBean> content;

  public List<LorreRiaBean> getContent() {
    return content;
  }

  public void setContent(List<LorreRiaBean> content) {
    this.content = content;
  }
}
