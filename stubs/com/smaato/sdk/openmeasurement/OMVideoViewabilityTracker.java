// Stand-in for the Smaato SDK's OMVideoViewabilityTracker (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.openmeasurement;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;

public interface OMVideoViewabilityTracker {
    void trackBufferStart();

    void trackMidPoint();

    void trackBufferFinish();

    void trackResumed();

    void trackCompleted();

    void trackFirstQuartile();

    void trackPaused();

    void trackSkipped();

    void trackThirdQuartile();

    void trackPlayerStateChange();

    void trackVideoClicked();

    // Shrunk helpers the bundled MoPub code calls with the session's video events; nothing shows
    // what they do beyond taking them.
    static void b(MediaEvents mediaEvents) {
    }

    static void c(MediaEvents mediaEvents) {
    }

    static void d(com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker oMVideoViewabilityTracker, Object value) {
    }
}
