// Stand-in for the Smaato SDK's BannerCsmAdPresenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;

public interface BannerCsmAdPresenter extends BannerAdPresenter, CsmAdPresenter {
}
