/*
 * Splits a gift list into pages of eight and shows each page as a four-column GridView inside a
 * ViewPager, with a SmartTabLayout indicator pinned to the bottom of the same parent. attach must
 * run first: setGifts uses the pager and tabs without checking them, while setSelectedGift and
 * refresh do nothing before it. The inner GiftPagerAdapter builds each grid from the shared pages
 * list and the selectedGift field and forwards item clicks to the listener. A new selection is
 * pushed to grids that already exist and is read by grids created later.
 */
package app.gift2;

import android.support.v4.view.PagerAdapter;

import app.gift.GiftPageView;

import app.net.DensityUtils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.gift.model.Gift;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 分页面板
 */
public class GiftPagerPanel implements GiftPanel {
    public Context context;
    public GiftPagerAdapter adapter;
    public ViewPager pager;
    public SmartTabLayout tabs;
    public GiftAdapter.OnGiftClickListener listener;
    public Gift selectedGift;
    public GiftPageView gridAdapter;
    public String category;
    /**
     * Each page is a subList view of the list given to setGifts, so it shares that list's storage.
     */
    public List<List<Gift>> pages = new ArrayList<>();
    public int pageCount = 0;

    /**
     * Eight gifts in four columns gives two rows per page.
     */
    public static final int PAGE_SIZE = 8;

    public GiftPagerPanel(Context context, GiftAdapter.OnGiftClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void attach(ViewGroup parent) {
        pager = new ViewPager(context);
        adapter = new GiftPagerAdapter();
        pager.setAdapter(adapter);

        // 分页高度取两倍的尺寸资源
        int padding = parent.getResources().getDimensionPixelSize(2131165353);

        // The pager spans the parent's width, and its height is twice the dimension read just
        // above.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                padding * 2);
        parent.addView(pager, lp);

        // The tabs are inflated with no parent, then added on top of the pager at bottom centre
        // with a 1dp bottom margin.
        tabs = (SmartTabLayout) View.inflate(context, R.layout.gift_tabs, null);
        lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.bottomMargin = (int) DensityUtils.dpToPx(context, 1f);
        parent.addView(tabs, lp);
    }

    @Override
    public void setGifts(List<Gift> gifts, final String category) {
        this.category = category;

        // The current page is read before the rebuild so it can be restored if it still exists.
        int cur = pager.getCurrentItem();
        pages.clear();
        pageCount = 0;
        if (gifts != null && gifts.size() > 0) {
            // Ceiling division: 17 gifts gives 17 / 8 = 2, remainder 1, so 3 pages covering [0,8),
            // [8,16) and [16,17).
            pageCount = gifts.size() / PAGE_SIZE;
            if (gifts.size() % PAGE_SIZE > 0) {
                pageCount++;
            }

            int start, end;
            for (int i=0; i<pageCount; i++) {
                start = i * PAGE_SIZE;
                end = start + PAGE_SIZE;
                if (end > gifts.size()) {
                    end = gifts.size();
                }
                pages.add(gifts.subList(start, end));
            }
        }

        // Detaching the adapter, removing all children and reattaching makes the pager drop the
        // old grids and build new ones from the new pages.
        pager.setAdapter(null);
        pager.removeAllViews();
        pager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The indicator is hidden only when there is exactly one page; zero pages leaves it
        // visible and bound.
        if (pageCount == 1) {
            tabs.setVisibility(View.GONE);
        } else {
            tabs.setVisibility(View.VISIBLE);
            tabs.setViewPager(pager);
        }

        // The old page index is restored only when it is still in range; otherwise no page is set
        // here.
        if (cur >= 0 && cur < pageCount) {
            pager.setCurrentItem(cur);
        }
    }

    private List<Gift> getPage(int position) {
        return pages.get(position);
    }

    @Override
    public void setSelectedGift(Gift gift) {
        // Before attach nothing happens and the gift is not even stored. Each current pager child
        // is cast to a GridView whose adapter is a GiftPageView, which holds because
        // instantiateItem adds only such grids.
        if (pager != null) {
            selectedGift = gift;
            int count = pager.getChildCount();
            GridView gv;
            for (int i=0; i<count; i++) {
                gv = (GridView) pager.getChildAt(i);
                if (gv != null) {
                    ((GiftPageView) gv.getAdapter()).setSelectedGift(selectedGift);
                }
            }
        }
    }

    @Override
    public void refresh() {
        // Goes through the adapter's notifyDataSetChanged, which sets pendingUpdates so every page
        // is rebuilt.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class GiftPagerAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {
        /**
         * Counts how many more getItemPosition calls should report POSITION_NONE after a notify.
         */
        public int pendingUpdates = 0;

        public GiftPagerAdapter() {}

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the grid itself as the key, so a view matches only itself.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new grid and its own GiftPageView, filled from pages at this
            // position and given the current selection.
            GridView gv = new GridView(context);
            gv.setNumColumns(4);
            gv.setOnItemClickListener(this);
            GiftPageView adapter = new GiftPageView(context);
            gv.setAdapter(adapter);
            adapter.setGifts(getPage(position));
            adapter.setSelectedGift(selectedGift);
            container.addView(gv);
            return gv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager destroy and recreate that page. The counter starts at
            // the page count, so with 3 pages the next three queries return NONE and later ones
            // fall back to the default.
            if (pendingUpdates > 0) {
                pendingUpdates--;
                return POSITION_NONE;
            } else {
                return super.getItemPosition(object);
            }
        }

        @Override
        public void notifyDataSetChanged() {
            pendingUpdates = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The clicked grid's adapter is kept in the outer gridAdapter field. The position
            // passed on is within that page, e.g. the second gift on page two gives 1.
            gridAdapter = (GiftPageView) parent.getAdapter();
            listener.onGiftClick(gridAdapter.getItem(position), position);
        }
    }

}
