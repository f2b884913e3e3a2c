// Stand-in for the Smaato SDK's DiRichMediaAdLayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

/**
 * Each factory method here returns null, and c adds nothing to the DiRegistry it is given.
 */
public class DiRichMediaAdLayer {
    public static Object m(DiConstructor diConstructor) {
        return null;
    }

    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static Object g(DiConstructor diConstructor) {
        return null;
    }

    public static Object h(DiConstructor diConstructor) {
        return null;
    }

    public static Object f(DiConstructor diConstructor) {
        return null;
    }

    public static void c(AdPresenterNameShaper adPresenterNameShaper, String text, DiRegistry diRegistry) {
    }

    public static Object l(String text, DiConstructor diConstructor) {
        return null;
    }

    public static Object i(String text, DiConstructor diConstructor) {
        return null;
    }

    public static Object d(String text, DiConstructor diConstructor) {
        return null;
    }

    public static Object k(String text, AdPresenterNameShaper adPresenterNameShaper, DiConstructor diConstructor) {
        return null;
    }
}
