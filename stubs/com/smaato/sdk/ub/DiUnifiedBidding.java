// Stand-in for the Smaato SDK's DiUnifiedBidding (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

import java.util.Map;

public class DiUnifiedBidding {
    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static void c(Map map, DiRegistry diRegistry) {
    }
}
