// Stand-in for the Smaato SDK's NetworkStateMonitor (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
    public static void b(NetworkStateMonitor networkStateMonitor, Boolean value) {
    }

    public static void c(NetworkStateMonitor networkStateMonitor) {
    }
}
