// Stand-in for the Smaato SDK's DiErrorReporter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.errorreporter;

import com.smaato.sdk.core.di.DiConstructor;

public class DiErrorReporter {
    public static Object c(DiConstructor diConstructor) {
        return null;
    }

    public static Object b(DiConstructor diConstructor) {
        return null;
    }
}
