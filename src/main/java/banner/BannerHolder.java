/*
 * Binds the lesson home list's header. The banner widget gets Glide-based image loading and a
 * click handler, and the sort check box reports to a listener that is set after construction.
 * setBanners turns the bean list into picture URLs in the same order, so a tapped page's position
 * indexes straight back into banners when openBanner builds the web screen intent.
 */
package banner;

import app.common.GlideImageLoader;
import app.databinding.BannerCardBinding;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.vellano.vellano.ui.lesson.model.BannerBean;
import com.vellano.vellano.ui.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

import lesson.LessonHomeAdapter;

/**
 * Header row of the lesson home list: the banner pages and the sort check box.
 */
public class BannerHolder extends RecyclerView.ViewHolder {
    public Context context;
    public BannerCardBinding binding;
    /**
     * The last list shown. setBanners compares against it by identity and openBanner reads from
     * it, so clicks rely on it matching the pages on screen.
     */
    public List<BannerBean> banners;
    /**
     * May be null until setStateListener is called; check box changes made before that are
     * dropped.
     */
    public LessonHomeAdapter.StateListener stateListener;

    public BannerHolder(Context context, BannerCardBinding binding, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        this.binding = binding;
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setOnBannerListener(this::openBanner);
        // The check box tells the listener whether lessons are sorted descending.
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (stateListener != null) {
                stateListener.onStateChanged(checked);
            }
        });
    }

    /**
     * The adapter binds the header before the banners arrive, with null; the pages change only
     * when the list itself does.
     */
    public void setBanners(List<BannerBean> banners) {
        // The check is by reference: a new list with the same content still reloads the pages,
        // while null leaves the current pages in place.
        if (banners == null || banners == this.banners) return;
        this.banners = banners;
        List<String> urls = new ArrayList<>();
        for (BannerBean banner : banners) {
            urls.add(banner.getPicUrl());
        }
        binding.banner.setImages(urls).start();
    }

    public void setStateListener(LessonHomeAdapter.StateListener stateListener) {
        this.stateListener = stateListener;
    }

    // Opens the banner's link in the web screen, as the content tab's banner does.
    private void openBanner(int position) {
        // position comes from the banner widget and matches the order of the urls built from this
        // same list.
        BannerBean banner = banners.get(position);
        // A banner whose href is null or empty does nothing when tapped.
        if (!TextUtils.isEmpty(banner.getHref())) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("JUMP_WEB_VIEW_URL", banner.getHref());
            intent.putExtra("JUMP_WEB_VIEW_PAGE", "banner");
            intent.putExtra("JUMP_WEB_VIEW_ID", banner.getBannerId());
            intent.putExtra("JUMP_WEB_VIEW_SHARE", true);
            context.startActivity(intent);
        }
    }
}
