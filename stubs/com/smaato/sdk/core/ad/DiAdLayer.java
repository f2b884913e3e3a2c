// Stand-in for the Smaato SDK's DiAdLayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;

public class DiAdLayer {
    public static Object m(DiConstructor diConstructor) {
        return null;
    }

    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static Object p(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static Object g(DiConstructor diConstructor) {
        return null;
    }

    public static Object j(DiConstructor diConstructor) {
        return null;
    }

    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static Object l(DiConstructor diConstructor) {
        return null;
    }

    public static Object e(DiConstructor diConstructor) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object f(DiConstructor diConstructor) {
        return null;
    }
}
