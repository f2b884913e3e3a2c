// Stand-in for the Smaato SDK's DiLeakProtection (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util.memory;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiLeakProtection {
    public static Object b(DiConstructor diConstructor) {
        return null;
    }

    public static void a(DiRegistry diRegistry) {
    }
}
