// Stand-in for the Smaato SDK's OMWebViewViewabilityTracker (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.openmeasurement;

public interface OMWebViewViewabilityTracker {
    static void a(com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker oMWebViewViewabilityTracker, Object value) {
    }

    static void c(android.view.View view, Object value) {
    }
}
