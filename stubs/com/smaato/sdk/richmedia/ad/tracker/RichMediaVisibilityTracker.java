// Stand-in for the Smaato SDK's RichMediaVisibilityTracker (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.ad.tracker;

public interface RichMediaVisibilityTracker {
    void requestStartTracking();
}
