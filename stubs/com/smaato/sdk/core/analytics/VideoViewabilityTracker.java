// Stand-in for the Smaato SDK's VideoViewabilityTracker (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.analytics;

public interface VideoViewabilityTracker {
    enum VideoProps {
    }

    void trackPaused();

    void trackMidPoint();

    void trackBufferFinish();

    void trackCompleted();

    void trackResumed();

    void trackSkipped();

    void trackThirdQuartile();

    void trackFirstQuartile();

    void trackVideoClicked();

    void trackPlayerStateChange();

    void trackBufferStart();
}
