// Stand-in for the Smaato SDK's InterstitialModuleInterface (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public interface InterstitialModuleInterface {
    static boolean c(Boolean value) {
        return false;
    }

    static Object a(InterstitialModuleInterface interstitialModuleInterface, AdFormat adFormat) {
        return null;
    }

    static boolean d(AdFormat adFormat, AdPresenterModuleInterface adPresenterModuleInterface) {
        return false;
    }
}
