// Stand-in for the ironSource SDK: the listener of a banner layout.
package com.ironsource.mediationsdk.sdk;

public interface BannerListener {
    void onBannerAdClicked();
}
