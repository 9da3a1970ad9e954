// Stand-in for youth Banner 1.4's OnBannerListener: told the position of a clicked banner image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
