package com.xm.ark.adcore.ad.data;

/** Stand-in for the ad SDK's PositionConfigBean: the server config of one ad position. */
public class PositionConfigBean {
    private boolean enableCache;

    public boolean isEnableCache() {
        return enableCache;
    }

    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }

    /** One ad source slot of the position: its placement id, eCPM, layer weight and bidding mode. */
    public static class PositionConfigItem {
        public final String adId;
        public final double ecpm;
        public final int weightL;
        public final boolean bidding;

        public PositionConfigItem(String adId, double ecpm, int weightL, boolean bidding) {
            this.adId = adId;
            this.ecpm = ecpm;
            this.weightL = weightL;
            this.bidding = bidding;
        }
    }
}
