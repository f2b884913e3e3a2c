// Stand-in for the Smaato SDK's OMVideoViewabilityTrackerDecorator (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.analytics.VideoViewabilityTracker;

public class OMVideoViewabilityTrackerDecorator {
    public static void d(VideoViewabilityTracker.VideoProps videoProps, OMVideoViewabilityTracker oMVideoViewabilityTracker) {
    }
}
