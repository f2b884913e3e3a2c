// Stand-in for the Smaato SDK's VastScenarioResourceData (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public final class VastScenarioResourceData {
}
