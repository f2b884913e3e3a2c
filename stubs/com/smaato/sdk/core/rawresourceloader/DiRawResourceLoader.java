// Stand-in for the Smaato SDK's DiRawResourceLoader (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.rawresourceloader;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiRawResourceLoader {
    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static void b(DiRegistry diRegistry) {
    }
}
