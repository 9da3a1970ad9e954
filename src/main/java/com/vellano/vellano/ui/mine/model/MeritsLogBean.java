package com.vellano.vellano.ui.mine.model;

import com.vellano.vellano.common.BaseModel;
import com.vellano.vellano.ui.home.model.BaseTemplateMode;

import java.util.List;

/**
 * One page of the merits log: each entry is one change of the user's merit points.
 */
public class MeritsLogBean extends BaseTemplateMode {
    public List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean extends BaseModel {
        public String sourceName;
        /**
         * The change as the server words it, sign included.
         */
        public String point;
        /**
         * The points after the change; empty when it was not recorded.
         */
        public String afterPoint;
        public String createTimeStr;

        public String getSourceName() {
            return sourceName;
        }

        public String getPoint() {
            return point;
        }

        public String getAfterPoint() {
            return afterPoint;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }
    }
}
