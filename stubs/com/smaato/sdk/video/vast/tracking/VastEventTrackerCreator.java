// Stand-in for the Smaato SDK's VastEventTrackerCreator (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.LinkedList;

public class VastEventTrackerCreator {
    public static void a(Tracking tracking, LinkedList linkedList) {
    }
}
