// Stand-in for the Smaato SDK's DiMacros (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiMacros {
    public static void q(DiRegistry diRegistry) {
    }

    public static void b(DiRegistry diRegistry) {
    }

    public static Object s(DiConstructor diConstructor) {
        return null;
    }

    public static Object i(DiConstructor diConstructor) {
        return null;
    }

    public static Object f(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static Object j(DiConstructor diConstructor) {
        return null;
    }

    public static Object k(DiConstructor diConstructor) {
        return null;
    }

    public static Object m(DiConstructor diConstructor) {
        return null;
    }

    public static Object p(DiConstructor diConstructor) {
        return null;
    }

    public static Object o(DiConstructor diConstructor) {
        return null;
    }

    public static Object l(DiConstructor diConstructor) {
        return null;
    }

    public static Object h(DiConstructor diConstructor) {
        return null;
    }
}
