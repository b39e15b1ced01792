package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Baidu ad SDK's FullScreenVideoAd (not served). load() fills a placeholder ad at
 * once: onAdLoaded then onVideoDownloadSuccess, with the eCPM level set for the placement in
 * ECPM_LEVELS ("0" if none); a placement mapped to null has no fill and reports onAdFailed.
 * show() reports onAdShow. Bidding results are kept for reading.
 */
public class FullScreenVideoAd {
    public static final Map<String, String> ECPM_LEVELS = new HashMap<>();

    private final String placeId;
    private final FullScreenVideoAdListener listener;
    private String ecpmLevel;
    public RequestParameters requestParameters;
    public String biddingWinPrice;
    public String biddingLossPrice;
    public HashMap<String, Object> biddingLossInfo;

    public FullScreenVideoAd(Context context, String placeId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.placeId = placeId;
        this.listener = listener;
    }

    public FullScreenVideoAdListener getListener() {
        return listener;
    }

    public void setRequestParameters(RequestParameters requestParameters) {
        this.requestParameters = requestParameters;
    }

    public void load() {
        ecpmLevel = ECPM_LEVELS.getOrDefault(placeId, "0");
        if (ecpmLevel == null) {
            listener.onAdFailed("no fill");
            return;
        }
        listener.onAdLoaded();
        listener.onVideoDownloadSuccess();
    }

    public void show() {
        listener.onAdShow();
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public void biddingSuccess(String price) {
        biddingWinPrice = price;
    }

    public void biddingFail(String winPrice, HashMap<String, Object> info) {
        biddingLossPrice = winPrice;
        biddingLossInfo = info;
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onAdLoaded();

        void onAdSkip(float playScale);

        void playCompletion();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
