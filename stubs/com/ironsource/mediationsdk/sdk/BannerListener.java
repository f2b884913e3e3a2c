// Stand-in for the ironSource SDK: the listener of a banner layout.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

public interface BannerListener {
    void onBannerAdLoaded(ImpressionData data);

    void onBannerAdClicked();
}
