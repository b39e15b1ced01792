/*
 * Loads and shows a Baidu full-screen video ad for one position and relays the SDK's callbacks to
 * the ad listener. loadAfterInit creates the SDK ad object with its callbacks and starts loading.
 * doShow must come after it, because it uses the fullScreenAd field that loadAfterInit sets. A
 * successful video download, not onAdLoaded, is what reports the ad as loaded; in bidding mode its
 * price is stored first. Load or download failures record the failure and call loadNext, and after
 * a lost auction the SDK is told the winning price and auction details.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import java.util.HashMap;

public class FullVideoLoader extends BaiduAdLoader {
    /**
     * Set by loadAfterInit and null until then, which the null checks in onAdShow and
     * biddingECPMLoss allow for.
     */
    public FullScreenVideoAd fullScreenAd;

    public FullVideoLoader(Context context,
                           AdSource adSource,
                           PositionConfigBean.PositionConfigItem position,
                           IAdListener adListener,
                           AdWorkerParams adWorkerParams,
                           String requestId) {
        super(context, adSource, position, adListener, adWorkerParams, requestId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        // eCPM is computed for this source; the SDK's ECPM level is read in onAdShow and
        // onVideoDownloadSuccess.
        return true;
    }

    // Reads a field of a field of the SDK ad object by reflection.
    @Override
    public Object getReflectedAdObject() throws Throwable {
        // Two reflective field reads, first on the SDK ad object and then on the object found in
        // that field; any failure reaches the caller through the throws clause.
        Object innerObject = ReflectUtils.reflect(fullScreenAd).
                field(StringLookup.lookup("")).get();
        return ReflectUtils.reflect(innerObject).
                field(StringLookup.lookup(""))
                .get();
    }

    @Override
    public void loadAfterInit() {
        fullScreenAd = new FullScreenVideoAd(context, positionId,
                new FullScreenVideoAd.FullScreenVideoAdListener() {
                    @Override
                    public void onAdShow() {
                        StringLookup.lookup("");
                        if (null != adListener) {
                            adListener.onAdShowed();
                        }

                        if (null != fullScreenAd) {
                            StringLookup.lookup("");
                            getSource().getSourceType();
                            StringLookup.lookup("");
                            StringLookup.lookup("");
                            fullScreenAd.getECPMLevel();
                            // After a show, the ad's own ECPM level is passed to biddingSuccess.
                            fullScreenAd.biddingSuccess(fullScreenAd.getECPMLevel());
                        }

                    }

                    @Override
                    public void onAdClose(float playScale) {
                        StringLookup.lookup("");
                        if (null != adListener) {
                            adListener.onAdClosed();
                        }

                    }

                    @Override
                    public void onAdFailed(String errorReason) {
                        StringLookup.lookup("");
                        // The failure is recorded with the SDK's reason, then loadNext is called.
                        loadFailStat(errorReason);
                        loadNext();
                    }

                    @Override
                    public void onAdLoaded() {
                        // The listener is not told anything here; it hears onAdLoaded only after
                        // the video download succeeds.
                        StringLookup.lookup("");
                    }

                    @Override
                    public void onAdSkip(float playScale) {
                        StringLookup.lookup("");
                        if (null != adListener) {
                            adListener.onSkippedVideo();
                        }
                    }

                    @Override
                    public void playCompletion() {
                        StringLookup.lookup("");
                        if (null != adListener) {
                            adListener.onVideoFinish();
                        }
                    }

                    @Override
                    public void onAdClick() {
                        StringLookup.lookup("");
                        if (null != adListener) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                        StringLookup.lookup("");

                        // 竞胜模式下，需要单独设置下广告胜出后的价格
                        if (isBiddingMode()) {
                            // The ECPM level is converted by toEcpmPrice and stored as the current
                            // source price before the listener is told the ad is ready.
                            double ecpmPrice = toEcpmPrice(fullScreenAd.getECPMLevel());
                            setCurADSourceEcpmPrice(ecpmPrice);
                        }

                        if (null != adListener) {
                            adListener.onAdLoaded();
                        }

                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        StringLookup.lookup("");
                        // A download failure takes the same path as onAdFailed, recording the
                        // failure and calling loadNext.
                        loadFailStat(StringLookup.lookup(""));
                        loadNext();
                    }
                }, false);
        // Request parameters are attached before load is called.
        fullScreenAd.setRequestParameters(newRequestParametersBuilder().build());
        fullScreenAd.load();
    }

    @Override
    public void doShow(Activity activity) {
        // Relies on loadAfterInit having run; while fullScreenAd is still null, this throws
        // NullPointerException.
        fullScreenAd.show();
    }

    @Override
    public void biddingECPMLoss(AdLoader winAdLoader) {
        // The base class handles the loss first; the SDK is then notified only if an ad object
        // exists.
        super.biddingECPMLoss(winAdLoader);
        if (null != fullScreenAd) {
            String winEcpm = getWinEcpm();
            HashMap<String, Object> auctionInfo = getAuctionInfo(winAdLoader);
            StringLookup.lookup("");
            getSource().getSourceType();
            StringLookup.lookup("");
            StringLookup.lookup("");
            StringLookup.lookup("");
            auctionInfo.toString();
            // biddingFail receives the winning eCPM string and the auction map built from the
            // winning loader.
            fullScreenAd.biddingFail(winEcpm, auctionInfo);
        }
    }
}
