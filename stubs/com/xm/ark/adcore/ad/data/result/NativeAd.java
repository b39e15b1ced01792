package com.xm.ark.adcore.ad.data.result;

/** Stand-in for the ad SDK's NativeAd: the data of a native (feed) ad handed to a render. */
public class NativeAd {
}
