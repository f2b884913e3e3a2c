// Stand-in for the Smaato SDK's DiImageAdLayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiImageAdLayer {
    public static Object j(DiConstructor diConstructor) {
        return null;
    }

    public static Object h(DiConstructor diConstructor) {
        return null;
    }

    public static Object i(String text, DiConstructor diConstructor) {
        return null;
    }

    public static Object d(String text, DiConstructor diConstructor) {
        return null;
    }

    public static Object c(String text, AdPresenterNameShaper adPresenterNameShaper, DiConstructor diConstructor) {
        return null;
    }

    public static Object e(String text, DiConstructor diConstructor) {
        return null;
    }

    public static void b(AdPresenterNameShaper adPresenterNameShaper, String text, DiRegistry diRegistry) {
    }
}
