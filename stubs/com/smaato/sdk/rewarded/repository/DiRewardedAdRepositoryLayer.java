// Stand-in for the Smaato SDK's DiRewardedAdRepositoryLayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiRewardedAdRepositoryLayer {
    public static void a(DiRegistry diRegistry) {
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static Object e(DiConstructor diConstructor) {
        return null;
    }
}
