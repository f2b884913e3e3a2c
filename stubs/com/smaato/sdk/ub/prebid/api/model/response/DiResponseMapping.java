// Stand-in for the Smaato SDK's DiResponseMapping (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.prebid.api.model.response;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiResponseMapping {
    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static void b(DiRegistry diRegistry) {
    }

    public static Object e(DiConstructor diConstructor) {
        return null;
    }
}
