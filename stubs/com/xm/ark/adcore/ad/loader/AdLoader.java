package com.xm.ark.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

import unnamed.AdLoaderGroup;

/**
 * Stand-in for the ad SDK's AdLoader: one ad source slot of a position. It keeps its chain links,
 * group, eCPM and load result in fields. load() runs the subclass's loadAd(); the subclass reports
 * through adListener, whose onAdLoaded marks the loader loaded and tells its group (or, without a
 * group, the given listener); loadFailStat marks it failed and loadNext hands on to its group.
 */
public abstract class AdLoader {
    protected Context context;
    protected String positionId;
    protected IAdListener adListener;
    public boolean mHasLoadResult;
    public boolean loadSucceed;
    protected double winnerEcpm;

    private final AdSource source;
    private final PositionConfigBean.PositionConfigItem item;
    private final String sessionId;
    private final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
    private double ecpm;
    private AdLoader nextLoader;
    private AdLoader preLoader;
    private AdLoaderGroup parentGroup;
    private AdWorker targetWorker;
    private boolean destroyed;
    private int cacheQuoteCount;
    private int currentIndex;

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem item,
                    final IAdListener listener, AdWorkerParams params, String requestId) {
        this.context = context;
        this.source = source;
        this.item = item;
        this.positionId = item.adId;
        this.ecpm = item.ecpm;
        this.sessionId = requestId;
        statisticsAdBean.setSourceId(source == null ? null : source.getSourceType());
        statisticsAdBean.setPlacementId(positionId);
        statisticsAdBean.setPlacementRequestId(requestId);
        this.adListener = new IAdListener() {
            public void onAdLoaded() {
                mHasLoadResult = true;
                loadSucceed = true;
                statisticsAdBean.setAdEcpm(ecpm);
                statisticsAdBean.setTrueEcpm(ecpm);
                if (parentGroup != null) {
                    parentGroup.onLoaderReady(AdLoader.this);
                } else if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            public void onAdFailed(String msg) { if (listener != null) listener.onAdFailed(msg); }

            public void onAdShowed() { if (listener != null) listener.onAdShowed(); }

            public void onAdShowFailed() { if (listener != null) listener.onAdShowFailed(); }

            public void onAdClicked() { if (listener != null) listener.onAdClicked(); }

            public void onAdClosed() { if (listener != null) listener.onAdClosed(); }

            public void onSkippedVideo() { if (listener != null) listener.onSkippedVideo(); }

            public void onVideoFinish() { if (listener != null) listener.onVideoFinish(); }

            public void onStimulateSuccess() { if (listener != null) listener.onStimulateSuccess(); }

            public void onRewardFinish() { if (listener != null) listener.onRewardFinish(); }
        };
    }

    public final void load() {
        loadAd();
    }

    protected abstract void loadAd();

    public final void show(Activity activity) {
        doShow(activity);
    }

    public void doShow(Activity activity) {
    }

    public AdSourceType getAdSourceType() {
        return null;
    }

    public boolean isSupportCalculateECPM() {
        return false;
    }

    public Object getReflectedAdObject() throws Throwable {
        return null;
    }

    public void biddingECPMLoss(AdLoader winner) {
        winnerEcpm = winner == null ? 0 : winner.getEcpm();
    }

    public void loadFailStat(String reason) {
        mHasLoadResult = true;
        loadSucceed = false;
    }

    public void loadNext() {
        if (parentGroup != null) {
            parentGroup.onLoaderFailed(this);
        }
    }

    public boolean isBiddingMode() {
        return item.bidding;
    }

    public void setCurADSourceEcpmPrice(double price) {
        ecpm = price;
    }

    public double getEcpm() {
        return ecpm;
    }

    public double getEcpmByProperty() {
        return ecpm;
    }

    public int getWeightL() {
        return item.weightL;
    }

    public AdSource getSource() {
        return source;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    /** The worker whose group first took this loader. */
    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    public String getSceneAdId() {
        return targetWorker == null ? null : targetWorker.sceneAdId;
    }

    /** Processed: the loader's load has a result. */
    public boolean isParentHasProcess() {
        return mHasLoadResult;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public AdLoader getPreLoader() {
        return preLoader;
    }

    public void setPreLoader(AdLoader preLoader) {
        this.preLoader = preLoader;
    }

    public AdLoaderGroup getParentAdLoaderStratifyGroup() {
        return parentGroup;
    }

    public void setParentAdLoaderStratifyGroup(AdLoaderGroup group) {
        parentGroup = group;
        if (targetWorker == null && group != null) {
            targetWorker = group.worker;
        }
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** Unlinks the loader from its chain and group; the ad itself stays usable. */
    public void disconnect() {
        preLoader = null;
        nextLoader = null;
        parentGroup = null;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void addCacheQuoteCount() {
        cacheQuoteCount++;
    }

    public int getCacheQuoteCount() {
        return cacheQuoteCount;
    }
}
