// Stand-in for the Smaato SDK's BeaconTrackerImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ad;

import com.smaato.sdk.net.Request;

public class BeaconTrackerImpl {
    public static Object b(BeaconTrackerImpl beaconTrackerImpl, Request request) {
        return null;
    }
}
