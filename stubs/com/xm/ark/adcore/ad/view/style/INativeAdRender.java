package com.xm.ark.adcore.ad.view.style;

/** Stand-in for the ad SDK's INativeAdRender: a view that shows one native ad. */
public interface INativeAdRender {
}
