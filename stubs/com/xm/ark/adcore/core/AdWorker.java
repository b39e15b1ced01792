// Stand-in for the ad SDK's (com.xm.ark, not on Maven Central) ad worker: loading always succeeds,
// showing puts a plain grey placeholder into the banner container (if any); both report to the listener.
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xm.ark.base.common.ad.SceneAdRequest;

public class AdWorker {
    private final AdWorkerParams params;
    private final IAdListener listener;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    /** Load. */
    public void o0O00Oo() {
        if (listener != null) listener.onAdLoaded();
    }

    /** Show. */
    public void oO0oOoOO(Activity activity) {
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (container != null && activity != null) {
            View placeholder = new View(activity);
            placeholder.setBackgroundColor(Color.LTGRAY);
            container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        }
        if (listener != null) listener.onAdShowed();
    }
}
