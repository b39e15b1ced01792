package com.xm.ark.adcore.ad.loader;

import android.app.Activity;

import unnamed.AdLoaderGroup;
import unnamed.AdLoaderGroupBuilder;

/**
 * Stand-in for the ad SDK's stratified loader group: the plainest concrete AdLoaderGroup. onStart
 * counts the request and loads the head loader; a failed loader hands on to the next one; the
 * first loaded loader is the group's ad and is reported to the listener; with no loader left the
 * listener gets onAdFailed.
 */
public class AdLoaderStratifyGroup extends AdLoaderGroup {
    public AdLoaderStratifyGroup(AdLoaderGroupBuilder builder) {
        super(builder);
    }

    @Override
    public AdLoader fetchLoader(boolean syncCall) {
        for (AdLoader l = headLoader; l != null; l = l.getNextLoader()) {
            if (l.loadSucceed) {
                return l;
            }
        }
        return null;
    }

    @Override
    public void onStart() {
        countRequest(headLoader);
        if (headLoader != null) {
            headLoader.load();
        } else {
            tryLoadNext();
        }
    }

    @Override
    public void showAd(Activity activity, int screenDirection) {
        AdLoader loader = fetchLoader(false);
        if (loader != null) {
            loader.show(activity);
        } else if (listener != null) {
            listener.onAdShowFailed();
        }
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        hasLoaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onLoaderFailed(AdLoader loader) {
        if (loader.getNextLoader() != null) {
            loader.getNextLoader().load();
        } else {
            tryLoadNext();
        }
    }

    @Override
    public boolean canShow() {
        return fetchLoader(false) != null;
    }

    @Override
    public void onNoLoaderLeft() {
        isFinished = true;
        if (listener != null) {
            listener.onAdFailed("no ad");
        }
    }
}
