package com.xm.ark.adcore.core;

/** Stand-in for the maker's ad SDK (not on Maven Central): the events an AdWorker reports. */
public interface IAdListener {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShowed();

    void onAdShowFailed();

    void onAdClicked();

    void onAdClosed();

    void onSkippedVideo();

    void onStimulateSuccess();

    void onVideoFinish();

    void onRewardFinish();
}
