// Stand-in for the BidMachine SDK full-screen ad listener.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public interface FullScreenAdListener<AdT> {
    void onAdLoaded(AdT ad);

    void onAdLoadFailed(AdT ad, BMError error);

    void onAdShown(AdT ad);

    void onAdClicked(AdT ad);

    void onAdClosed(AdT ad, boolean finished);
}
