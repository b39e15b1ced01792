package com.xm.ark.adcore.ad.source;

/** Stand-in for the ad SDK's AdSource: an ad network (e.g. "Baidu"). */
public class AdSource {
    private final String sourceType;

    public AdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
