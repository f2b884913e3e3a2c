// Stand-in for the Smaato SDK's InterstitialCsmModuleInterface (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public interface InterstitialCsmModuleInterface {
    static void b(InterstitialCsmModuleInterface interstitialCsmModuleInterface, DiRegistry diRegistry) {
    }

    static Object i(DiConstructor diConstructor) {
        return null;
    }

    static Object f(DiConstructor diConstructor) {
        return null;
    }

    static void d(InterstitialCsmModuleInterface interstitialCsmModuleInterface, AdPresenterNameShaper adPresenterNameShaper, DiRegistry diRegistry) {
    }
}
