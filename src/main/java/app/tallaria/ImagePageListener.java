/*
 * Page-change listener for the image pager that keeps the title showing a one-based page counter;
 * scroll events are ignored.
 */
package app.tallaria;

import com.vellano.vellano.widget.gallery.PinchImageViewPager;

public class ImagePageListener implements PinchImageViewPager.OnPageChangeListener {
    public final ImagePagerFragment fragment;

    public ImagePageListener(ImagePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: selecting position 2 with 5 image paths shows "3/5". position + 1 is added as a
        // number before the string joining, because + is evaluated left to right.
        ImagePagerFragment.getBinding(fragment).titleText.setText(position + 1 + "/"
                + ImagePagerFragment.getImagePaths(fragment).size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
