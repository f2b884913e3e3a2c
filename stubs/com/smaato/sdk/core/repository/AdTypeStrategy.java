// Stand-in for the Smaato SDK's AdTypeStrategy (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdPresenter;

public abstract class AdTypeStrategy {
    public abstract Class<? extends AdPresenter> getAdPresenterClass();

    public abstract String getUniqueKey();
}
