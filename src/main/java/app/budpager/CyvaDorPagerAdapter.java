/*
 * Pager adapter whose page count and titles follow contentTypes. getItem builds a new
 * BelraVanFragment from a type's id each time it is called.
 */
package app.budpager;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import app.belravan.BelraVanFragment;
import app.home.BasePagerAdapter;

import com.vellano.vellano.ui.cyvador.model.CyvaDorTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the first tab: one content list per content type, titled with the type's name.
 */
public class CyvaDorPagerAdapter extends BasePagerAdapter {
    public Context context;
    public List<CyvaDorTypeBean> contentTypes = new ArrayList<>();

    public CyvaDorPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    public void setContentTypes(List<CyvaDorTypeBean> contentTypes) {
        // Copies into the adapter's own list, so the caller may reuse its list afterwards;
        // notifyDataSetChanged then updates the tabs.
        this.contentTypes.clear();
        this.contentTypes.addAll(contentTypes);
        notifyDataSetChanged();
    }

    /**
     * True once content types have been set, so the tab knows whether it still has to load them.
     */
    public boolean isLoaded() {
        return !contentTypes.isEmpty();
    }

    @Override
    public Fragment getItem(int position) {
        // Only the type's id is passed to the page.
        return BelraVanFragment.newInstance(contentTypes.get(position).getId());
    }

    @Override
    public int getCount() {
        return contentTypes.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return contentTypes.get(position).getName();
    }
}
