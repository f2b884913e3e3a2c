package com.mopub.network;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the MoPub SDK: the server's answer for an ad request: the ad's size and the mediated network's creative
 * id and revenue.
 */
public class AdResponse {
    private Integer width;
    private Integer height;
    private String nwkCreativeId;
    private Double nwkPublisherRevenue;
    private ImpressionData impressionData = new ImpressionData();
    private final Map<String, String> serverExtras = new HashMap<>();
    private String baseAdClassName;

    /**
     * Nothing here assigns width, height or baseAdClassName, so their getters always give null;
     * MoPub's AdResponse fills them from the server's answer.
     */
    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public ImpressionData getImpressionData() {
        return impressionData;
    }

    public String getNwkCreativeId() {
        return nwkCreativeId;
    }

    public Double getNwkPublisherRevenue() {
        return nwkPublisherRevenue;
    }

    public Map<String, String> getServerExtras() {
        return serverExtras;
    }

    /** The adapter that fills the ad; null for MoPub's own ads, which the stand-in serves. */
    public String getBaseAdClassName() {
        return baseAdClassName;
    }

    public void setNwkCreativeId(String nwkCreativeId) {
        this.nwkCreativeId = nwkCreativeId;
    }

    public void setNwkPublisherRevenue(Double nwkPublisherRevenue) {
        this.nwkPublisherRevenue = nwkPublisherRevenue;
    }
}
