// Stand-in for the Smaato SDK's BannerModuleInterface (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public interface BannerModuleInterface {
    static Object f(BannerModuleInterface bannerModuleInterface, DiConstructor diConstructor) {
        return null;
    }

    static Object a(DiConstructor diConstructor) {
        return null;
    }

    static Object i(DiConstructor diConstructor) {
        return null;
    }

    static Object e(DiConstructor diConstructor) {
        return null;
    }

    static Object k(DiConstructor diConstructor) {
        return null;
    }

    static Object b(DiConstructor diConstructor) {
        return null;
    }

    static void d(DiRegistry diRegistry) {
    }
}
