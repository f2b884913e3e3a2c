// Stand-in for the ironSource SDK: the impression data of a loaded or shown ad, here always from
// the ironSource network itself.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    private final String adUnit;

    public ImpressionData(String adUnit) {
        this.adUnit = adUnit;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getAdNetwork() {
        return "ironSource";
    }

    public String getInstanceId() {
        return "0";
    }

    public String getCountry() {
        return null;
    }

    public Double getRevenue() {
        // Fixed at zero; the real SDK reports each impression's revenue.
        return 0.0;
    }
}
