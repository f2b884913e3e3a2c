// Stand-in for the Smaato SDK's VastEventTracker (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.List;

public interface VastEventTracker {
    static void a(VastEventTracker vastEventTracker, PlayerState playerState, List list) {
    }

    static boolean c(VastEventTracker vastEventTracker, Tracking tracking) {
        return false;
    }
}
