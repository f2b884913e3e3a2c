// Stand-in for the Smaato SDK's n_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.nativead;

import com.smaato.sdk.ad.BeaconTracker;

public class n_2 {
    public NativeAd h;
    public BeaconTracker f;
}
