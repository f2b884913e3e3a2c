// Stand-in for the BidMachine SDK banner listener.
package io.bidmachine.banner;

import io.bidmachine.utils.BMError;

public interface BannerListener {
    void onAdLoaded(BannerView ad);

    void onAdLoadFailed(BannerView ad, BMError error);

    void onAdClicked(BannerView ad);
}
