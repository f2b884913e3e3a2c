// Stand-in for the Smaato SDK's DiUbConfiguration (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.config;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiUbConfiguration {
    public static Object j(DiConstructor diConstructor) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static Object h(DiConstructor diConstructor) {
        return null;
    }

    public static Object g(DiConstructor diConstructor) {
        return null;
    }

    public static Object i(DiConstructor diConstructor) {
        return null;
    }

    public static Object f(DiConstructor diConstructor) {
        return null;
    }

    public static Object a(DiConstructor diConstructor, String text) {
        return null;
    }

    public static Object k(DiConstructor diConstructor) {
        return null;
    }

    public static void e(DiRegistry diRegistry) {
    }
}
