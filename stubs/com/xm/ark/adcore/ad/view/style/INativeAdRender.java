// Stand-in for the ad SDK's (com.xm.ark, not on Maven Central) native-ad view renderer type.
package com.xm.ark.adcore.ad.view.style;

public interface INativeAdRender {
}
