// Stand-in for the Smaato SDK's DiApiLayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiApiLayer {
    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static Object f(DiConstructor diConstructor) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static void d(DiRegistry diRegistry) {
    }
}
