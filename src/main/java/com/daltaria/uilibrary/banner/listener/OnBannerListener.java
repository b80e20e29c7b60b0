package com.daltaria.uilibrary.banner.listener;

/**
 * Click on a banner page.
 */
public interface OnBannerListener {
    /**
     * position is the index of the clicked image in the list given to setImages.
     */
    void OnBannerClick(int position);
}
