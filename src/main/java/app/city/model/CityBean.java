/*
 * City entry for an indexed pinyin list; getTarget hands its name to the index base class as the
 * string that class works from.
 */
package app.city.model;

import com.mcxtzhang.indexlib.indexbar.bean.BaseIndexPinyinBean;

public class CityBean extends BaseIndexPinyinBean {
    public String name;//城市名字
    public String pinyin;//城市名字拼音

    public CityBean() {
    }

    public CityBean(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns this so setters can be chained.
     */
    public CityBean setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String getTarget() {
        return name;
    }
}
