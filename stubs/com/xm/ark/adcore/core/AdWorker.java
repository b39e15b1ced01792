package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * Stand-in for the maker's ad SDK worker (not on Maven Central). load() reports loaded (or, with
 * fill off, no fill) on the main thread; show() puts a plain grey placeholder into the banner
 * container, or for a full-screen ad reports it shown, finished and closed.
 */
public class AdWorker {
    /** Off only by a test's own call: every load then reports no fill. */
    public static boolean fill = true;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final AdWorkerParams params;
    private final IAdListener listener;
    private View placeholder;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            if (fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailed("no fill");
            }
        });
    }

    public void show(Activity activity) {
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (container != null) {
            placeholder = new View(activity);
            placeholder.setBackgroundColor(Color.LTGRAY);
            container.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, 150);
            listener.onAdShowed();
            return;
        }
        listener.onAdShowed();
        main.post(() -> {
            listener.onVideoFinish();
            listener.onRewardFinish();
            listener.onAdClosed();
        });
    }

    public void destroy() {
        if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
    }
}
