// Stand-in for the BidMachine SDK interstitial ad.
package io.bidmachine.interstitial;

import android.content.Context;

import io.bidmachine.FullScreenAd;

public final class InterstitialAd extends FullScreenAd<InterstitialAd, InterstitialRequest, InterstitialListener> {
    public InterstitialAd(Context context) {
        super(context);
    }
}
