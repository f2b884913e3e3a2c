// Stand-in for the Smaato SDK's DiConfiguration (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.config;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiConfiguration {
    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static void a(DiRegistry diRegistry) {
    }
}
