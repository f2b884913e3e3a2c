// Stand-in for the Smaato SDK's DiWebViewLayer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiWebViewLayer {
    public static Object a(DiConstructor diConstructor) {
        return null;
    }

    public static void c(DiRegistry diRegistry) {
    }
}
