package com.xm.ark.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;

/** Stand-in for the ad SDK's INativeAdRenderFactory: makes the render of a native ad for a style. */
public interface INativeAdRenderFactory {
    INativeAdRender getNativeAdRender(int style, Context context, ViewGroup container, NativeAd nativeAd);
}
