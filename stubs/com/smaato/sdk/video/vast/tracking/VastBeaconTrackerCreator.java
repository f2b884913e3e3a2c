// Stand-in for the Smaato SDK's VastBeaconTrackerCreator (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.VastBeacon;

public class VastBeaconTrackerCreator {
    public static Object a(VastBeacon vastBeacon) {
        return null;
    }
}
