// Stand-in for the Smaato SDK's VastScenarioResourceDataConverter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.utils;

public class VastScenarioResourceDataConverter {
    public String getUriFromResources(Object value1, int value2, int value3) {
        return null;
    }
}
