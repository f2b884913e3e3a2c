// Stand-in for the ironSource SDK: what a custom network adapter reports of an interstitial.
package com.ironsource.mediationsdk.adunit.adapter.listener;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

public interface InterstitialAdListener {
    void onAdLoadSuccess();

    void onAdLoadFailed(AdapterErrorType errorType, int errorCode, String errorMessage);

    void onAdOpened();

    void onAdShowSuccess();

    void onAdClicked();

    void onAdClosed();
}
