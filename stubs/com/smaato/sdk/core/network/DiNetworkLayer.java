// Stand-in for the Smaato SDK's DiNetworkLayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiNetworkLayer {
    public static Object f(DiConstructor diConstructor) {
        return null;
    }

    public static Object j(DiConstructor diConstructor) {
        return null;
    }

    public static Object o(DiConstructor diConstructor) {
        return null;
    }

    public static Object n(DiConstructor diConstructor) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object i(DiConstructor diConstructor) {
        return null;
    }

    public static Object l(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static Object g(DiConstructor diConstructor) {
        return null;
    }

    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static void m(DiRegistry diRegistry) {
    }
}
