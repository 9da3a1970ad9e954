// Stand-in for AndroidPicker's address picker: the provinces, cities and counties of assets/city.json, each level in a dialog, handing the three picked on.
package area;

import android.app.Activity;
import android.app.AlertDialog;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Consumer;

public class CityPicker {

    public interface OnAddressPickedListener {
        void onInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final OnAddressPickedListener listener;

    public CityPicker(Activity activity, OnAddressPickedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        List<Province> provinces;
        try (Reader reader = new InputStreamReader(activity.getAssets().open("city.json"), StandardCharsets.UTF_8)) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<Province>>() { }.getType());
        } catch (IOException | RuntimeException e) {
            listener.onInitFailed();
            return;
        }
        choose(provinces, province -> choose(province.getCities(),
                city -> choose(city.getCounties(), county -> listener.onAddressPicked(province, city, county))));
    }

    private <T extends Area> void choose(List<T> areas, Consumer<T> picked) {
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getAreaName();
        }
        // Each level gets its own list dialog, unlike AndroidPicker, whose address picker shows
        // the three levels as linked wheels in one popup. A dialog dismissed without a pick calls
        // neither listener method.
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> picked.accept(areas.get(which))).show();
    }
}
