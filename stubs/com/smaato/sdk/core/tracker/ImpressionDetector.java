// Stand-in for the Smaato SDK's ImpressionDetector (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.tracker;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.Metadata;

public interface ImpressionDetector {
    interface Callback {
        void onImpressionStateDetected();
    }

    static void a(ImpressionDetector impressionDetector, AdStateMachine.State state1, AdStateMachine.State state2, Metadata metadata) {
    }
}
