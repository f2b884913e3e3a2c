// Stand-in for the Smaato SDK's ConnectionStatusWatcher (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.network;

public interface ConnectionStatusWatcher {
    interface Callback {
    }
}
