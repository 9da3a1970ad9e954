/*
 * ViewPager adapter with one page per gift group; page i pairs the panel at pages[i] with the
 * group at groups[i]. Each page is a new full-size FrameLayout that the panel attaches to and
 * fills with that group's gifts and type. notifyDataSetChanged, also run by setGroups, arms a
 * counter that makes the pager rebuild the current pages instead of keeping them.
 */
package app.gift;

import android.support.v4.view.PagerAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.gift2.GiftPanel;

import com.vellano.vellano.ui.gift.model.Gift;
import com.vellano.vellano.ui.gift.model.GiftGroup;

import java.util.List;

/**
 * 礼物面板pager的适配器
 */
public class GiftPagerAdapter extends PagerAdapter {

    public Context context;
    public List<GiftPanel> pages;
    public List<GiftGroup> groups;

    /**
     * Number of upcoming getItemPosition calls that still answer POSITION_NONE.
     */
    public int refreshCount = 0;

    public GiftPagerAdapter(Context context) {
        this.context = context;
    }

    public List<GiftPanel> getPages() {
        return pages;
    }

    public void setPages(List<GiftPanel> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // E.g. with 3 groups, notifyDataSetChanged sets the counter to 3, so the next 3 calls
        // return POSITION_NONE and the pager destroys and re-instantiates those pages; later calls
        // fall back to the default.
        if (refreshCount > 0) {
            refreshCount--;
            return POSITION_NONE;
        }

        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return groups != null && position < groups.size() ?
                groups.get(position).getGroupName() : "default";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // pages must be set and hold at least as many panels as there are groups, or this lookup
        // fails.
        GiftPanel panel = pages.get(position);

        FrameLayout view = new FrameLayout(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        panel.attach(view);
        panel.setGifts(groups.get(position).getItemList(), groups.get(position).getType());

        container.addView(view);
        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        refreshCount = getCount();
        super.notifyDataSetChanged();
    }

    public void setGroups(List<GiftGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public void pauseAll() {
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).refresh();
        }
    }

    public void addGift(Gift gift) {
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setSelectedGift(gift);
        }
    }
}
