// Stand-in for the Smaato SDK's DiDeepLinkLayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.deeplink;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiDeepLinkLayer {
    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static void e(DiRegistry diRegistry) {
    }
}
