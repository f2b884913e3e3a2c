// Stand-in for the Smaato SDK's InterstitialCsmAdPresenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;

public interface InterstitialCsmAdPresenter extends InterstitialAdPresenter, CsmAdPresenter {
    interface Listener extends CsmAdPresenter.Listener {
        void onAdOpened(InterstitialCsmAdPresenterImpl interstitialCsmAdPresenterImpl);

        void onAdClosed(InterstitialCsmAdPresenterImpl interstitialCsmAdPresenterImpl);
    }
}
