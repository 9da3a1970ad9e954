/*
 * Handles the result of a province, city and county picker for UserInfoSetActivity: it writes the
 * joined area names into the activity's user as the address, rebinds that user to the layout, and
 * sends the three area ids through the activity's updateProfileMap helper.
 */
package app.mine.listeners;

import area.CityPicker;
import util.ToastUtils;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.vellano.vellano.ui.mine.UserInfoSetActivity;

import java.util.HashMap;
import java.util.Map;

public class AreaSelectListener implements CityPicker.OnAddressPickedListener {
    public final UserInfoSetActivity activity;

    public AreaSelectListener(UserInfoSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitFailed() {
        ToastUtils.show("数据初始化失败");
    }

    @Override
    public void onAddressPicked(Province province, City city, County county) {
        // Names are joined province first with no separator, so the address is one unbroken run of
        // text.
        String address = province.getAreaName() + city.getAreaName() + county.getAreaName();
        UserInfoSetActivity.getUser(activity).setAddress(address);
        UserInfoSetActivity.getBinding(activity).setUser(UserInfoSetActivity.getUser(activity));

        Map<String, Object> data = new HashMap<>();
        data.put("provCode", province.getAreaId());
        data.put("cityCode", city.getAreaId());
        data.put("adCode", county.getAreaId());

        UserInfoSetActivity.getAvatarHelper(activity).updateProfileMap(data);
    }
}
