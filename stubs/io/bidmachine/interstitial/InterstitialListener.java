// Stand-in for the BidMachine SDK interstitial listener.
package io.bidmachine.interstitial;

import io.bidmachine.FullScreenAdListener;

public interface InterstitialListener extends FullScreenAdListener<InterstitialAd> {
}
