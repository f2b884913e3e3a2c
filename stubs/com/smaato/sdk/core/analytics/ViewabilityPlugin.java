// Stand-in for the Smaato SDK's ViewabilityPlugin (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.analytics;

public interface ViewabilityPlugin {
}
