// Stand-in for the Smaato SDK's InterstitialAdPresenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter extends AdPresenter {
    void onCloseClicked();

    interface Listener extends AdPresenter.Listener<InterstitialAdPresenter> {
        void onShowCloseButton();

        void onClose(InterstitialAdPresenter presenter);

        void onAdUnload(Object value);
    }
}
