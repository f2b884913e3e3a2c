// Stand-in for the Smaato SDK's DiDns (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.dns;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiDns {
    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object d() {
        return null;
    }

    public static void a(DiRegistry diRegistry) {
    }
}
