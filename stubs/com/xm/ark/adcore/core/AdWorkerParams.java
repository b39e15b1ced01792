package com.xm.ark.adcore.core;

import android.view.ViewGroup;

/** Stand-in for the maker's ad SDK (not on Maven Central): where a banner ad goes. */
public class AdWorkerParams {
    private ViewGroup bannerContainer;

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }
}
