package com.mopub.network;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the MoPub SDK: what an impression earned and which ad group and unit served it.
 */
public class ImpressionData {
    private Double publisherRevenue;
    private String adGroupName;
    private String adUnitName;
    private String networkName;
    private String adUnitFormat;
    private String currency;
    private String precision;

    public Double getPublisherRevenue() {
        return publisherRevenue;
    }

    public String getAdGroupName() {
        return adGroupName;
    }

    public String getAdUnitName() {
        return adUnitName;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getAdUnitFormat() {
        return adUnitFormat;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPrecision() {
        return precision;
    }

    /**
     * Nothing sets these fields here, so each null put drops its key and the object comes back
     * empty; MoPub's holds server data.
     */
    public JSONObject getJsonRepresentation() {
        try {
            return new JSONObject().put("publisher_revenue", publisherRevenue).put("adgroup_name", adGroupName)
                    .put("adunit_name", adUnitName).put("network_name", networkName).put("adunit_format", adUnitFormat)
                    .put("currency", currency).put("precision", precision);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
