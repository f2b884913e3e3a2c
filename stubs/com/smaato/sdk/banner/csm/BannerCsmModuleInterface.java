// Stand-in for the Smaato SDK's BannerCsmModuleInterface (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public interface BannerCsmModuleInterface {
    static Object c(BannerCsmModuleInterface bannerCsmModuleInterface, DiConstructor diConstructor) {
        return null;
    }

    static void k(BannerCsmModuleInterface bannerCsmModuleInterface, DiRegistry diRegistry) {
    }

    static Object f(DiConstructor diConstructor) {
        return null;
    }

    static Object e(BannerCsmModuleInterface bannerCsmModuleInterface, DiConstructor diConstructor) {
        return null;
    }

    static Object g(BannerCsmModuleInterface bannerCsmModuleInterface, DiConstructor diConstructor) {
        return null;
    }

    static Object d(DiConstructor diConstructor) {
        return null;
    }

    static Object h(DiConstructor diConstructor) {
        return null;
    }

    static Object a(DiConstructor diConstructor, String text) {
        return null;
    }

    static void i(BannerCsmModuleInterface bannerCsmModuleInterface, AdPresenterNameShaper adPresenterNameShaper, DiRegistry diRegistry) {
    }

    static Object b(DiConstructor diConstructor) {
        return null;
    }
}
