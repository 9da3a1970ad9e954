/*
 * Lesson home screen with a collapsing header and a tabbed view pager. onCreate reads a LessonBean
 * and a lesson id from the intent. initListeners sizes the toolbar and header around the status
 * bar, builds the pager and attaches click listeners. loadLesson first binds the header from the
 * intent's bean, then asks LessonDetailPresenter for the lesson by id. onLessonLoaded replaces the
 * stored lesson, pushes it into the pager adapter and binds the header again. In onClick, the
 * title view opens a share window and the praise view opens a temple web page.
 */
package com.vellano.vellano.ui.lesson;

import util.ToastUtils;

import statusbar.StatusBarHelper;

import app.common.RadiusBitmapTransformation;

import app.net.DensityUtils;

import app.databinding.LessonActivityBinding;

import app.share.ShareWindow;

import app.core.UserSession;

import lesson.LessonPagerAdapter;

import lesson2.LessonDetailPresenter;

import lessonlisteners.NavigationClickListener;
import lessonlisteners.ScrollListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellano.vellano.R;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.base.BaseActivity;
import com.vellano.vellano.ui.lesson.model.LessonBean;
import com.vellano.vellano.ui.web.WebActivity;

import android.databinding.DataBindingUtil;

/**
 * 课程主页
 */
public class LessonHomeActivity extends BaseActivity implements View.OnClickListener, LessonDetailPresenter.LessonDetailListener {

    public LessonActivityBinding binding;
    public LessonPagerAdapter pagerAdapter;
    public LessonDetailPresenter presenter;
    public String lessonId;
    public LessonBean lesson;
    public ShareWindow statistics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (LessonActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_lesson_home);
        // Null when the caller passed no "lesson" extra. bindHeader then falls back to the default
        // cover.
        lesson = (LessonBean) getIntent().getSerializableExtra("lesson");
        lessonId = getIntent().getStringExtra("lessonId");
        // initListeners must run before loadLesson, because onLessonLoaded calls setLesson on the
        // pager adapter that initViewPager creates.
        initListeners();
        loadLesson();
    }

    @Override
    public boolean isLightStatusBar() {
        // Returning false makes applyStatusBar pick the second colour resource and skip light
        // status-bar icons.
        return false;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public void applyStatusBar() {
        // The status-bar colour follows isLightStatusBar, while the navigation bar is always white
        // with light styling.
        StatusBarHelper.with(this).setLightStatusBar(isLightStatusBar()).setStatusBarColor(
                isLightStatusBar() ? 2131099746 : 2131100000)
                .setNavigationBarColor(android.R.color.white).setLightNavigationBar(true).apply();
    }

    private void loadLesson() {
        // The header is bound before the request so the intent's data shows while the presenter
        // loads.
        bindHeader();
        presenter = new LessonDetailPresenter(context, this);
        presenter.loadLesson(lessonId);
    }

    private void adjustStatusBarLayout() {
        // The size changes only run from KitKat up. The fade setup below runs on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //给标题栏设置状态栏高度的paddingtop
            int statusBarHeight = DensityUtils.getStatusBarHeight(context);
            // Top padding equal to the status-bar height pushes the toolbar content below the
            // status bar.
            binding.toolbar.setPadding(binding.toolbar.getPaddingLeft(), statusBarHeight,
                    binding.toolbar.getPaddingRight(), binding.toolbar.getPaddingBottom());
            //修改标题栏的高度
            ViewGroup.LayoutParams layoutParams =
                    binding.toolbar.getLayoutParams();
            float toolbarHeight =
                    getResources().getDimension(2131165259);
            // The height is the dimension plus the status bar, truncated to int. For example,
            // 168.0 px + 72 px gives 240 px.
            layoutParams.height = (int) (toolbarHeight + statusBarHeight);
            //修改头部布局的高度
            ViewGroup.LayoutParams headerLayoutParams =
                    binding.lessonAvatarView.getLayoutParams();
            float headerHeight =
                    getResources().getDimension(2131165388);
            // The header grows by the same status-bar height, so it still fills the area behind
            // the toolbar.
            headerLayoutParams.height =
                    (int) (headerHeight + statusBarHeight);
            //给contentLayout重新设置top margin
            CollapsingToolbarLayout.LayoutParams contentParams =
                    (CollapsingToolbarLayout.LayoutParams)
                            binding.lessonContentLayout.getLayoutParams();
            toolbarHeight =
                    getResources().getDimension(2131165259);
            // The top margin equals the enlarged toolbar height, so the content starts just below
            // the toolbar.
            contentParams.topMargin =
                    (int) (toolbarHeight + statusBarHeight);
            // Re-applying the params makes the view pick up the new margin.
            binding.lessonContentLayout.setLayoutParams(contentParams);
        }
        //设置背景图渐变动画
        int translateDistance = (int) DensityUtils.dpToPx(context, 150.0F);
        // The toolbar background starts fully transparent (alpha 0).
        binding.toolbar.getBackground().setAlpha(0);
        binding.appBarLayout.addOnOffsetChangedListener(new ScrollListener(this,
                translateDistance));
    }
    private void initListeners() {
        adjustStatusBarLayout();
        initViewPager();
        binding.backButton.setOnClickListener(this);
        binding.headerView.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    private void initViewPager() {
        // Gets the lesson as it stands now, possibly null, plus the id. onLessonLoaded supplies
        // the loaded lesson later.
        pagerAdapter = new LessonPagerAdapter(getFragmentManager(), lesson, lessonId);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewpager);
        // Opens on the second page (index 1), not the first.
        binding.viewpager.setCurrentItem(1);
    }

    private void bindHeader() {
        if (lesson != null) {
            binding.setLesson(lesson);
            // headerView visibility is only updated in this branch. With no cover URL it keeps its
            // previous state.
            if (!TextUtils.isEmpty(lesson.getCoverUrl())) {
                // Loads the cover with a 25-unit corner radius transformation.
                Glide.with(context).load(lesson.getCoverUrl())
                        .apply(RequestOptions.bitmapTransform(
                                new RadiusBitmapTransformation(context, 25.0F)))
                        .into(binding.lessonAvatarView);
                // headerView is shown only when UserSession says the lesson's user type is a
                // merchant type.
                if (UserSession.getInstance().isMerchantType(lesson.getUserType())) {
                    binding.headerView.setVisibility(View.VISIBLE);
                } else {
                    binding.headerView.setVisibility(View.GONE);
                }
            } else {
                showDefaultCover();
            }
        } else {
            showDefaultCover();
        }
    }

    private void showDefaultCover() {
        // Loads a drawable resource with the same rounded-corner transformation as a real cover.
        Glide.with(context).load(2131230885)
                .apply(RequestOptions.bitmapTransform(new RadiusBitmapTransformation(context, 25.0F)))
                .into(binding.lessonAvatarView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_view:
                trackLessonView();
                break;
            case R.id.praise_view:
                // With no lesson or an empty templeId, only a toast appears and no page opens.
                if (lesson == null || TextUtils.isEmpty(lesson.getTempleId())) {
                    ToastUtils.show("资料维护中");
                } else {
                    Intent intent = new Intent(context, WebActivity.class);
                    // The URL is built from the lesson's userId, for example base +
                    // "/#/temple?userId=42". templeId only decides whether the page opens.
                    String url = UrlConstant.URL_BASE_H5 + "/#/temple?userId=" + lesson.getUserId();
                    intent.putExtra("JUMP_WEB_VIEW_URL", url);
                    intent.putExtra("JUMP_WEB_VIEW_PAGE", "/#/temple");
                    intent.putExtra("JUMP_WEB_VIEW_TITLE", "寺庙官网");
                    intent.putExtra("JUMP_WEB_VIEW_SHARE", true);
                    startActivity(intent);
                }
                break;
        }
    }

    private void trackLessonView() {
        // The share window is created once and reused on later clicks.
        if (statistics == null) {
            statistics = new ShareWindow(this);
        }
        // With an empty lessonId, nothing is shown.
        if (!TextUtils.isEmpty(lessonId)) {
            statistics.setShareText("lesson", lessonId);
            statistics.show();
        }
    }

    @Override
    public void onLessonLoaded(LessonBean lessonBean) {
        // A null result is ignored, so the header keeps the intent's data.
        if (lessonBean != null) {
            lesson = lessonBean;
            pagerAdapter.setLesson(lesson);
            // The notify must follow setLesson so the pages rebuild with the new lesson.
            pagerAdapter.notifyDataSetChanged();
            bindHeader();
        }
    }
}
