// Stand-in for the BidMachine SDK banner listener with empty callbacks.
package io.bidmachine.banner;

import io.bidmachine.utils.BMError;

public class SimpleBannerListener implements BannerListener {
    public void onAdLoaded(BannerView ad) {
    }

    public void onAdLoadFailed(BannerView ad, BMError error) {
    }

    public void onAdClicked(BannerView ad) {
    }
}
