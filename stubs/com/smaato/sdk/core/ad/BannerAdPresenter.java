// Stand-in for the Smaato SDK's BannerAdPresenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.ad;

public interface BannerAdPresenter extends AdPresenter {
    interface Listener extends AdPresenter.Listener<BannerAdPresenter> {
        void onAdExpanded(BannerAdPresenter presenter);

        void onAdUnload(BannerAdPresenter presenter);

        void onAdResized();

        void onAdClosed();
    }
}
