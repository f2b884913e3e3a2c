// Stand-in for the Smaato SDK's CsmAdPresenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdPresenter;

public interface CsmAdPresenter extends AdPresenter {
    interface Listener {
        void onAdLoaded(BannerCsmAdPresenterImpl bannerCsmAdPresenterImpl);

        void onAdFailedToLoad(Object value);

        void onAdLoaded(CsmAdPresenter presenter);

        void onAdFailedToLoad(CsmAdPresenter presenter);
    }
}
