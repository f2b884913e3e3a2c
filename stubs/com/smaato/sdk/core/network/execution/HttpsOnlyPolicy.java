// Stand-in for the Smaato SDK's HttpsOnlyPolicy (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.network.execution;

import android.security.NetworkSecurityPolicy;

public class HttpsOnlyPolicy {
    public static boolean a(NetworkSecurityPolicy networkSecurityPolicy) {
        return false;
    }
}
