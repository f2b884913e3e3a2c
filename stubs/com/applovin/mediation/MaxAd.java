package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX: a loaded ad as the listeners receive it.
 */
public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    String getNetworkPlacement();

    String getCreativeId();

    double getRevenue();
}
