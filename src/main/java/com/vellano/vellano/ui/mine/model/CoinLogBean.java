package com.vellano.vellano.ui.mine.model;

import com.vellano.vellano.common.BaseModel;
import com.vellano.vellano.ui.home.model.BaseTemplateMode;

import java.util.List;

/**
 * One page of the coin log: each entry is one change of the user's star coins.
 */
public class CoinLogBean extends BaseTemplateMode {
    public List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean extends BaseModel {
        public String sourceName;
        /**
         * 1 for coins received, anything else for coins spent.
         */
        public int type;
        public String starCoin;
        /**
         * The balance after the change; empty when it was not recorded.
         */
        public String leftStarCoin;
        public String createTimeStr;

        public String getSourceName() {
            return sourceName;
        }

        public int getType() {
            return type;
        }

        public String getStarCoin() {
            return starCoin;
        }

        public String getLeftStarCoin() {
            return leftStarCoin;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }
    }
}
