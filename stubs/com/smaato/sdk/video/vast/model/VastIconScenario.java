// Stand-in for the Smaato SDK's VastIconScenario (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class VastIconScenario {
    public long duration;
    public IconClicks iconClicks;
    public long offset;
    public float width;
    public float height;
    public VastScenarioResourceData resourceData;
}
