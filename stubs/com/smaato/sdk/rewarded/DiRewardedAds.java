// Stand-in for the Smaato SDK's DiRewardedAds (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiRewardedAds {
    public static Object g(DiConstructor diConstructor) {
        return null;
    }

    public static Object f(DiConstructor diConstructor) {
        return null;
    }

    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static void c(DiRegistry diRegistry) {
    }
}
