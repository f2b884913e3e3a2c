// Stand-in for the Smaato SDK's BeaconTracker (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ad;

public interface BeaconTracker {
    void track(Object value);
}
