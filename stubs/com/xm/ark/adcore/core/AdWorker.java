package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdLoaderCache;
import unnamed.AdSessionRecord;
import unnamed.ILoaderCache;

/**
 * Stand-in for the ad SDK's AdWorker (loads and shows the ad of one position). load() has a plain
 * placeholder ad at once and reports onAdLoaded; show() puts a grey placeholder view into the
 * banner container, if any, and reports onAdShowed; a full-screen ad (no container) then reports
 * its video finished, its reward and its close. With fill off (a test's own switch) a load reports
 * no fill. o0O00Oo/oO0oOoOO are the SDK's names for load/show. Every cache key of the worker is
 * its position id, and the loader pool is the app's shared memory cache.
 */
public class AdWorker {
    public static boolean fill = true;

    public String sceneAdId;
    private final AdWorkerParams params;
    private final IAdListener listener;
    private boolean loaded;
    private final Map<String, AdSessionRecord> sessions = new HashMap<>();
    private View placeholder;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.sceneAdId = request == null ? null : request.getAdProductId();
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        if (!fill) {
            if (listener != null) {
                listener.onAdFailed("no fill");
            }
            return;
        }
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void o0O00Oo() {
        load();
    }

    public void show(Activity activity) {
        if (!loaded) {
            if (listener != null) {
                listener.onAdShowFailed();
            }
            return;
        }
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (container != null) {
            placeholder = new View(container.getContext());
            placeholder.setBackgroundColor(Color.LTGRAY);
            container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        }
        if (listener != null) {
            listener.onAdShowed();
            if (container == null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    listener.onVideoFinish();
                    listener.onRewardFinish();
                    listener.onAdClosed();
                });
            }
        }
    }

    public void oO0oOoOO(Activity activity) {
        show(activity);
    }

    public void destroy() {
        loaded = false;
        if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
    }

    public String getAdSourceKey() { return sceneAdId; }

    public String getCacheKey() { return sceneAdId; }

    public String getPriceKey() { return sceneAdId; }

    public String getUniqueKey() { return sceneAdId; }

    public String getDimensionKey() { return sceneAdId; }

    public String getDbKey() { return sceneAdId; }

    public String getWrapKey() { return sceneAdId; }

    public String getCurrentKey() { return sceneAdId; }

    public boolean canReplaceLoader() {
        return true;
    }

    public AdSessionRecord getSessionRecord(String sessionId) {
        return sessions.computeIfAbsent(sessionId, id -> new AdSessionRecord());
    }

    public ILoaderCache getLoaderPool() {
        return AdLoaderCache.getMemoryCache();
    }
}
