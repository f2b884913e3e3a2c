// Stand-in for the Smaato SDK's FlowPlugins (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.flow;

public final class FlowPlugins {
    public static void onError(Throwable error) {
        error.printStackTrace();
    }
}
