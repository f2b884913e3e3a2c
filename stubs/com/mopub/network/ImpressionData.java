package com.mopub.network;

/**
 * Stand-in for the MoPub SDK: what an impression earned and which ad group and unit served it.
 */
public class ImpressionData {
    private Double publisherRevenue;
    private String adGroupName;
    private String adUnitName;

    public Double getPublisherRevenue() {
        return publisherRevenue;
    }

    public String getAdGroupName() {
        return adGroupName;
    }

    public String getAdUnitName() {
        return adUnitName;
    }
}
