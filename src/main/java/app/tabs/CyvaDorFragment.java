/*
 * Builds the content tab: a collapsing app bar over a banner carousel, four shortcut buttons and a
 * tabbed pager of content types, with pull-to-refresh. onCreateView wires the views and then
 * starts the banner and content-type loads. Both presenters answer through the listener methods
 * here, which end any running refresh and fill the carousel or the pager. The app bar listener
 * enables refresh only while the bar is fully expanded, and the banner click listener reads the
 * stored banners by position.
 */
package app.tabs;

import app.databinding.HomeFragmentBinding;
import app.core.AnalyticsTracker;
import app.core.LoginGuard;
import lesson2.LessonBannerPresenter;
import cyvador.ContentTypePresenter;
import app.common.GlideImageLoader;
import util.ActivityNavigator;

import app.budpager.CyvaDorPagerAdapter;

import app.anim.BannerTransformer;

import app.net.DensityUtils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellano.vellano.R;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.book.BookHomeActivity;
import com.vellano.vellano.ui.lorreria.LorreRiaActivity;
import com.vellano.vellano.ui.cyvador.model.CyvaDorTypeBean;
import com.vellano.vellano.ui.lesson.model.BannerBean;
import com.vellano.vellano.ui.web.WebActivity;
import com.vellano.vellano.ui.work.WorkHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 入口页面的精舍
 */
public class CyvaDorFragment extends TrackedFragment implements LessonBannerPresenter.BannerListener, ContentTypePresenter.ContentTypeListener, View.OnClickListener {
    public static final String TAG = "CyvaDorFragment";
    public HomeFragmentBinding binding;
    public CyvaDorPagerAdapter pagerAdapter;
    public LessonBannerPresenter bannerPresenter;
    public ContentTypePresenter budTypePresenter;

    /**
     * Stays null until the first non-null banner reply; its order matches the carousel images, so
     * a carousel position indexes it directly.
     */
    public List<BannerBean> banners;

    // 标签栏折叠的标识，0：折叠，1：展开
    public int appBarState = 1;

    /**
     * Raw-typed accessor that the banner click listener uses to reach the stored banners.
     */
    public static List getBanners(CyvaDorFragment fragment) {
        return fragment.banners;
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        binding.banner.setBannerAnimation(BannerTransformer.class);
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setOnBannerListener(new BannerClickListener(this));
    }

    private void initPresenters() {
        bannerPresenter = new LessonBannerPresenter(context, this);
        budTypePresenter = new ContentTypePresenter(context, this);
        bannerPresenter.loadBanners("LESSON");
        budTypePresenter.loadContentTypes();
    }

    private void initRefresh() {
        binding.pullLayout.setPullToRefresh(true);
        // Starts disabled; the app bar listener turns it on once the bar reports an offset of 0.
        binding.pullLayout.setEnabled(false);
        binding.pullLayout.setPtrHandler(new CyvaDorRefreshHandler(this));
    }

    // 初始化 中间的内容区 的视图
    private void initViews() {
        // 把标题栏的高度设为状态栏的高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int height = DensityUtils.getStatusBarHeight(context);
            // On API 19 (KITKAT) and later the toolbar takes exactly the status bar height; below
            // that its declared layout height is kept.
            binding.toolbar.getLayoutParams().height = height;
        }

        // 滚动监听，以处理滚动的标签栏特效
        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        initBanner();
        // The pager adapter must exist before initPresenters starts the content-type load, since
        // onContentTypesLoaded hands the types to it.
        initPager();
        initRefresh();
        binding.shortcutSecond.setOnClickListener(this);
        binding.shortcutThird.setOnClickListener(this);
        binding.shortcutFourth.setOnClickListener(this);
        binding.shortcutFirst.setOnClickListener(this);
    }

    private void initPager() {
        pagerAdapter = new CyvaDorPagerAdapter(context, getChildFragmentManager());
    }

    @Override
    public void onContentTypesLoaded(List<CyvaDorTypeBean> cyvaDorTypes) {
        // Runs for refresh replies as well as the first load, so the refresh indicator stops even
        // for a null or empty list; in that case the pager keeps whatever it showed before.
        binding.pullLayout.refreshComplete();
        if (cyvaDorTypes != null && cyvaDorTypes.size() > 0) {
            pagerAdapter.setContentTypes(cyvaDorTypes);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.tabLayout.setViewPager(binding.viewPager);
        }
    }

    // 重进页面时，若还没有类型数据则重新获取类型
    @Override
    public void reportEnter() {
        super.reportEnter();
        if (pagerAdapter != null && budTypePresenter != null) {
            // Only a missing type list is retried on re-entry; an already filled pager is not
            // reloaded.
            if (!pagerAdapter.isLoaded()) {
                budTypePresenter.loadContentTypes();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The first case opens the fixed H5 page under the base URL with a fixed title and sharing
        // off, the next two open their home screens directly, and the last opens only after the
        // login check passes.
        switch (v.getId()) {
            case R.id.id_7f090214:
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("JUMP_WEB_VIEW_URL", UrlConstant.URL_BASE_H5 + "/#/attached");
                intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/attached");
                intent.putExtra("JUMP_WEB_VIEW_TITLE", "好物结缘");
                intent.putExtra("JUMP_WEB_VIEW_SHARE", false);
                context.startActivity(intent);
                break;
            case R.id.id_7f090218:
                ActivityNavigator.startActivity(BookHomeActivity.class);
                break;
            case R.id.id_7f09021b:
                ActivityNavigator.startActivity(LorreRiaActivity.class);
                break;
            case R.id.id_7f090213:
                if (LoginGuard.checkLogin()) {
                    ActivityNavigator.startActivity(WorkHomeActivity.class);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are wired before the presenters start loading, so the reply callbacks find the
        // adapter, carousel and refresh layout in place.
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_bud_content, container, false);

        // 初始化中间的内容区
        initViews();

        // 初始化中间内容项目，获取Banner轮播图、类型列表
        initPresenters();

        AnalyticsTracker.getInstance(context).trackPage(context, CyvaDorFragment.class.getName(), true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AnalyticsTracker.getInstance(context).trackPage(context, CyvaDorFragment.class.getName(), false);
    }

    /**
     * Banner轮播图加载回调
     */
    @Override
    public void onBannersLoaded(List<BannerBean> banners) {
        binding.pullLayout.refreshComplete();
        if (banners != null) {
            this.banners = banners;
            // Image URLs are collected in banner order, keeping carousel index i aligned with
            // banners.get(i).
            List<String> url = new ArrayList<>();
            for (BannerBean banner : this.banners) {
                url.add(banner.getPicUrl());
            }
            binding.banner.setImages(url).start();
        }
    }
}
