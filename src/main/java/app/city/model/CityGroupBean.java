/*
 * Index entry holding the districts under one group tag; getSuspensionTag returns that tag for the
 * header shown while the group scrolls.
 */
package app.city.model;

import com.vellano.vellano.ui.lorreria.city.model.DistrictBean;
import com.mcxtzhang.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 代表一组数据  首字符相同的数据
 */
public class CityGroupBean extends BaseIndexPinyinBean {

    //区域信息集合
    public List<DistrictBean> districts;
    //首字符 作为吸顶栏的悬停内容
    public String groupTag;

    /**
     * Leaves the districts, group tag and index tag unset.
     */
    public CityGroupBean() {
    }

    public CityGroupBean(List<DistrictBean> districts, String groupTag, String baseIndexTag) {
        this.districts = districts;
        this.groupTag = groupTag;
        // The index tag is set directly here, because getTarget returns null and isNeedToPinyin
        // returns false, so no pinyin conversion supplies it.
        setBaseIndexTag(baseIndexTag);
    }

    public List<DistrictBean> getDistricts() {
        return districts;
    }

    public CityGroupBean setDistricts(List<DistrictBean> districts) {
        this.districts = districts;
        return this;
    }

    public CityGroupBean setGroupTag(String groupTag) {
        this.groupTag = groupTag;
        return this;
    }

    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public String getSuspensionTag() {
        return groupTag;
    }
}
