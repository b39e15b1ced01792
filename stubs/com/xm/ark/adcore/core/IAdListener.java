package com.xm.ark.adcore.core;

/** Stand-in for the ad SDK's IAdListener: the events an ad worker or ad loader reports. */
public interface IAdListener {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdShowed();

    void onAdShowFailed();

    void onAdClicked();

    void onAdClosed();

    void onSkippedVideo();

    void onVideoFinish();

    void onStimulateSuccess();

    void onRewardFinish();
}
