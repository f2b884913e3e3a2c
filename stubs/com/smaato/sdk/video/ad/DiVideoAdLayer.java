// Stand-in for the Smaato SDK's DiVideoAdLayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.di.DiConstructor;

public class DiVideoAdLayer {
    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object e(DiConstructor diConstructor) {
        return null;
    }

    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static Object f(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(String text, DiConstructor diConstructor) {
        return null;
    }
}
