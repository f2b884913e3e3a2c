// Stand-in for the Smaato SDK's RewardedAdModuleInterface (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.rewarded.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public interface RewardedAdModuleInterface {
    static boolean a(AdFormat adFormat, AdPresenterModuleInterface adPresenterModuleInterface) {
        return false;
    }

    static void b(DiRegistry diRegistry) {
    }
}
