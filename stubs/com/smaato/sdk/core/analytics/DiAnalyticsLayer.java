// Stand-in for the Smaato SDK's DiAnalyticsLayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiAnalyticsLayer {
    public static void c(DiRegistry diRegistry, ViewabilityPlugin viewabilityPlugin) {
    }

    public static Object f(DiConstructor diConstructor) {
        return null;
    }

    public static Object e(DiConstructor diConstructor) {
        return null;
    }
}
