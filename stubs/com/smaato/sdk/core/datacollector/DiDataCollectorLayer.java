// Stand-in for the Smaato SDK's DiDataCollectorLayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.datacollector;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiDataCollectorLayer {
    public static Object e(DiConstructor diConstructor) {
        return null;
    }

    public static Object k(DiConstructor diConstructor) {
        return null;
    }

    public static Object i(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object f(DiConstructor diConstructor) {
        return null;
    }

    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static Object h(DiConstructor diConstructor) {
        return null;
    }

    public static void g(DiRegistry diRegistry) {
    }
}
