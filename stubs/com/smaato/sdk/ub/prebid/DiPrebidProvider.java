// Stand-in for the Smaato SDK's DiPrebidProvider (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.prebid;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiPrebidProvider {
    public static void j(DiRegistry diRegistry) {
    }

    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static Object h(DiConstructor diConstructor) {
        return null;
    }

    public static Object i(DiConstructor diConstructor) {
        return null;
    }

    public static Object e(DiConstructor diConstructor) {
        return null;
    }

    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static void d(DiRegistry diRegistry) {
    }

    public static Object g(DiConstructor diConstructor) {
        return null;
    }

    public static Object f(DiConstructor diConstructor) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }
}
