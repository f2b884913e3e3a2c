// Stand-in for the Smaato SDK's DiInterstitial (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiInterstitial {
    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static Object i(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static void f(String text, DiRegistry diRegistry) {
    }

    public static Object g(String text, DiConstructor diConstructor) {
        return null;
    }

    public static Object h(String text, DiConstructor diConstructor) {
        return null;
    }
}
