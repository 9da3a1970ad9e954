/*
 * Click listener that closes the image pager by calling ImagePagerFragment.finishFrom on the
 * adapter's fragment.
 */
package app.tallaria;

import android.view.View;

public class OwnerClickListener implements View.OnClickListener {
    public final ImagePagerFragment.ImagePagerAdapter owner;

    public OwnerClickListener(ImagePagerFragment.ImagePagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ImagePagerFragment.finishFrom(owner.fragment);
    }
}
