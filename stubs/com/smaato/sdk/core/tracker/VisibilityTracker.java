// Stand-in for the Smaato SDK's VisibilityTracker (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.tracker;

public interface VisibilityTracker {
    void destroy();
}
