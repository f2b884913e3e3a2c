// Stand-in for the Smaato SDK's OMNativeViewabilityTracker (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.openmeasurement;

public interface OMNativeViewabilityTracker {
    static void c(android.view.View view, Object value) {
    }

    static void b(com.smaato.sdk.openmeasurement.OMNativeViewabilityTracker oMNativeViewabilityTracker, Object value) {
    }
}
