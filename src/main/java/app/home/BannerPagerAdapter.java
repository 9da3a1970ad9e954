/*
 * Shows a fixed array of image resource ids as ViewPager pages and recycles page views through a
 * pool. instantiateItem takes a view from the pool or inflates a new one, sets the image for its
 * position and adds it to the container. destroyItem removes the view and returns it to the pool,
 * so a later instantiateItem can reuse it.
 */
package app.home;

import android.support.v4.util.Pools;

import android.support.v4.view.PagerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vellano.vellano.R;

public class BannerPagerAdapter extends PagerAdapter {
    public Context context;
    public int[] images;
    public Pools.Pool<View> viewCache;

    public BannerPagerAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
        // The pool holds at most as many spare views as there are images, and never fewer than one.
        // images must be non-null here.
        viewCache = new Pools.SimplePool<>(Math.max(1, images.length));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is removed before it is released, because a pooled view must have no parent
        // when addView is called on it again.
        container.removeView((View) object);
        viewCache.release((View) object);
    }

    @Override
    public int getCount() {
        // A null array counts as zero pages.
        return images == null ? 0 : images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key is the view itself, so the object from instantiateItem is compared with
        // the view directly.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewCache.acquire();
        if (view == null) {
            // Inflated without a parent so the view can be added to whichever container asks for
            // it.
            view = LayoutInflater.from(context).inflate(R.layout.top_item, null, false);
        }
        ImageView imageView = (ImageView)view.findViewById(R.id.ivPagerImg);
        imageView.setImageResource(images[position]);
        container.addView(view);
        return view;
    }
}
