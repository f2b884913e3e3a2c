// Stand-in for the Smaato SDK's RewardedCsmModuleInterface (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public interface RewardedCsmModuleInterface {
    static Object h(DiConstructor diConstructor) {
        return null;
    }

    static Object g(DiConstructor diConstructor) {
        return null;
    }

    static void f(RewardedCsmModuleInterface rewardedCsmModuleInterface, DiRegistry diRegistry) {
    }

    static Object b(DiConstructor diConstructor) {
        return null;
    }
}
