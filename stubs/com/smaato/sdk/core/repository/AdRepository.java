// Stand-in for the Smaato SDK's AdRepository (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;

public class AdRepository {
    public interface Listener {
        void onAdLoadSuccess(AdTypeStrategy adTypeStrategy, AdPresenter adPresenter);

        void onAdLoadError(AdTypeStrategy adTypeStrategy, AdLoaderException adLoaderException);
    }
}
