// Stand-in for the Smaato SDK's DiLogLayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.log;

import com.smaato.sdk.core.di.DiConstructor;

public class DiLogLayer {
    public static Object getLoggerFrom(DiConstructor diConstructor) {
        return null;
    }
}
