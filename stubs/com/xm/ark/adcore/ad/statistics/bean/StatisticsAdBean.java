/*
 * Holds eight report values, each with a plain getter and setter that check nothing; a field never
 * set stays null, zero or false.
 */
package com.xm.ark.adcore.ad.statistics.bean;

/** Stand-in for the ad SDK's StatisticsAdBean: what the statistics report says about a loaded ad. */
public class StatisticsAdBean {
    private String csjRequestId;
    private String placementRequestId;
    private String sourceId;
    private String placementId;
    private double adEcpm;
    private double adEcpmReveal;
    private double trueEcpm;
    private boolean openShare;

    public String getCsjRequestId() { return csjRequestId; }

    public void setCsjRequestId(String v) { csjRequestId = v; }

    public String getPlacementRequestId() { return placementRequestId; }

    public void setPlacementRequestId(String v) { placementRequestId = v; }

    public String getSourceId() { return sourceId; }

    public void setSourceId(String v) { sourceId = v; }

    public String getPlacementId() { return placementId; }

    public void setPlacementId(String v) { placementId = v; }

    public double getAdEcpm() { return adEcpm; }

    public void setAdEcpm(double v) { adEcpm = v; }

    public double getAdEcpmReveal() { return adEcpmReveal; }

    public void setAdEcpmReveal(double v) { adEcpmReveal = v; }

    public double getTrueEcpm() { return trueEcpm; }

    public void setTrueEcpm(double v) { trueEcpm = v; }

    public boolean isOpenShare() { return openShare; }

    public void setOpenShare(boolean v) { openShare = v; }
}
