// Stand-in for the Smaato SDK's DiRequestMapping (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.prebid.api.model.request;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiRequestMapping {
    public static Object f(DiConstructor diConstructor) {
        return null;
    }

    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static void g(DiRegistry diRegistry) {
    }

    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static Object e(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }
}
