package com.mopub.network;

/**
 * Stand-in for the MoPub SDK: the server's answer for an ad request: the ad's size and the mediated network's creative
 * id and revenue.
 */
public class AdResponse {
    private Integer width;
    private Integer height;
    private String nwkCreativeId;
    private Double nwkPublisherRevenue;
    private ImpressionData impressionData;

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public ImpressionData getImpressionData() {
        return impressionData;
    }

    public void setNwkCreativeId(String nwkCreativeId) {
        this.nwkCreativeId = nwkCreativeId;
    }

    public void setNwkPublisherRevenue(Double nwkPublisherRevenue) {
        this.nwkPublisherRevenue = nwkPublisherRevenue;
    }
}
