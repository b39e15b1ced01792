// Stand-in for the ad SDK's (com.xm.ark, not on Maven Central) native-ad renderer factory.
package com.xm.ark.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.data.result.NativeAd;

public interface INativeAdRenderFactory {
    INativeAdRender getNativeAdRender(int style, Context context, ViewGroup parent, NativeAd nativeAd);
}
