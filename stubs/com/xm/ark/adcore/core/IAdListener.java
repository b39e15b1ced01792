// Stand-in for the ad SDK's (com.xm.ark, not on Maven Central) ad event listener.
package com.xm.ark.adcore.core;

public interface IAdListener {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdClosed();

    void onAdShowed();

    void onAdShowFailed();

    void onAdClicked();
}
