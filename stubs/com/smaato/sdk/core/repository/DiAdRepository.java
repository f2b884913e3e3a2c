// Stand-in for the Smaato SDK's DiAdRepository (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiAdRepository {
    public static Object d(DiConstructor diConstructor) {
        return null;
    }

    public static void b(DiRegistry diRegistry) {
    }
}
