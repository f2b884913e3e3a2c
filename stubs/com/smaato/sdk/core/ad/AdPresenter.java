// Stand-in for the Smaato SDK's AdPresenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.ad;

public interface AdPresenter {
    void release();

    interface Listener<P extends AdPresenter> {
        void onAdError(P presenter);

        void onAdImpressed(P presenter);

        void onAdClicked(P presenter);

        void onTTLExpired(P presenter);
    }
}
