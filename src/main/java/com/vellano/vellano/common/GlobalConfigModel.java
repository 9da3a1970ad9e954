/*
 * Holds the global client configuration as a tree of public fields with matching getters and
 * setters. GlobalConfigPresenter builds it from a response's data string with
 * JsonParser.parseObject and passes it to GlobalConfigManager. The question configuration nests a
 * day set and a night set. Each set holds a high and a low media entry, and each entry pairs a
 * video URL with a cover URL. Every nested bean is Serializable, so the whole tree can be
 * serialized along with the outer model.
 */
package com.vellano.vellano.common;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The fields are public and also have accessors, so they can be read or written either way with
 * the same result.
 */
public class GlobalConfigModel extends BaseModel implements java.io.Serializable {

    public String md5;
    public Map<String, String> domain;
    public QuestionConfigBean questionConfig;

    /**
     * Starts as an empty string instead of null, so the getter returns a non-null value unless a
     * null is parsed or set.
     */
    public String gameRoomCreateSuccessPannelWords = ""; //游戏房创建成功后的弹层动态词
    /**
     * Defaults to -1 when nothing assigns it.
     */
    public int chatMinLevel = -1;
    public List<String> egretNotSupportList;

    public int getChatMinLevel() {
        return chatMinLevel;
    }

    public Map<String, String> getDomain() {
        return domain;
    }

    public List<String> getEgretNotSupportList() {
        return egretNotSupportList;
    }

    public String getGameRoomCreateSuccessPannelWords() {
        return gameRoomCreateSuccessPannelWords;
    }

    public String getMd5() {
        return md5;
    }

    public GlobalConfigModel.QuestionConfigBean getQuestionConfig() {
        return questionConfig;
    }

    public void setChatMinLevel(int chatMinLevel) {
        this.chatMinLevel = chatMinLevel;
    }

    public void setDomain(Map<String, String> domain) {
        this.domain = domain;
    }

    public void setEgretNotSupportList(List<String> egretNotSupportList) {
        this.egretNotSupportList = egretNotSupportList;
    }

    public void setGameRoomCreateSuccessPannelWords(String gameRoomCreateSuccessPannelWords) {
        this.gameRoomCreateSuccessPannelWords = gameRoomCreateSuccessPannelWords;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setQuestionConfig(QuestionConfigBean questionConfig) {
        this.questionConfig = questionConfig;
    }

    /**
     * Groups the question screen's media: a day set, a night set, a background music URL, a
     * width-to-height ratio and a list of day-range strings.
     */
    public static class QuestionConfigBean implements Serializable {

        public DayBean day;
        public NightBean night;
        public String bgMusicUrl;
        /**
         * A primitive double, so it reads 0.0 when nothing assigns it.
         */
        public double whRatio;
        public List<String> dayRange;

        public String getBgMusicUrl() {
            return bgMusicUrl;
        }

        public DayBean getDay() {
            return day;
        }

        public List<String> getDayRange() {
            return dayRange;
        }

        public NightBean getNight() {
            return night;
        }

        public double getWhRatio() {
            return whRatio;
        }

        public void setBgMusicUrl(String bgMusicUrl) {
            this.bgMusicUrl = bgMusicUrl;
        }

        public void setDay(DayBean day) {
            this.day = day;
        }

        public void setDayRange(List<String> dayRange) {
            this.dayRange = dayRange;
        }

        public void setNight(NightBean night) {
            this.night = night;
        }

        public void setWhRatio(double whRatio) {
            this.whRatio = whRatio;
        }

        /**
         * Has the same shape as NightBean, one high and one low media entry, so code that picks
         * day or night can treat both alike.
         */
        public static class DayBean implements Serializable {

            public HightBean hight;
            public LowBean low;

            public HightBean getHight() {
                return hight;
            }

            public LowBean getLow() {
                return low;
            }

            public void setHight(HightBean hight) {
                this.hight = hight;
            }

            public void setLow(LowBean low) {
                this.low = low;
            }


        }

        /**
         * Mirrors DayBean field for field and uses the same HightBean and LowBean types.
         */
        public static class NightBean implements Serializable {

            public HightBean hight;
            public LowBean low;

            public HightBean getHight() {
                return hight;
            }

            public LowBean getLow() {
                return low;
            }

            public void setHight(HightBean hight) {
                this.hight = hight;
            }

            public void setLow(LowBean low) {
                this.low = low;
            }


        }
    }

    /**
     * Declared on the outer class rather than inside QuestionConfigBean, yet DayBean and NightBean
     * refer to it. It has the same two URL fields as LowBean.
     */
    public static class HightBean implements Serializable {

        public String videoUrl;
        public String coverUrl;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }


    }

    /**
     * Matches HightBean exactly. The two are separate types, so a value of one cannot be assigned
     * where the other is expected.
     */
    public static class LowBean implements Serializable {

        public String videoUrl;
        public String coverUrl;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
