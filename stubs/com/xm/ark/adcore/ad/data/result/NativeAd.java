// Stand-in for the ad SDK's (com.xm.ark, not on Maven Central) native-ad data type.
package com.xm.ark.adcore.ad.data.result;

public class NativeAd {
}
