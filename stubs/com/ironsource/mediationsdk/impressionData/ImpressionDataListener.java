// Stand-in for the ironSource SDK: hears the impression data of each shown ad.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
