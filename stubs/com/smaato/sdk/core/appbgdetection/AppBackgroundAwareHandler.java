// Stand-in for the Smaato SDK's AppBackgroundAwareHandler (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundAwareHandler {
    public static void access$200(AppBackgroundAwareHandler handler) {
    }
}
