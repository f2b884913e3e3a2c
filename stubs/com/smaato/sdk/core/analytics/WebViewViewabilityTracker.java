// Stand-in for the Smaato SDK's WebViewViewabilityTracker (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.analytics;

public interface WebViewViewabilityTracker extends ViewabilityTracker {
}
