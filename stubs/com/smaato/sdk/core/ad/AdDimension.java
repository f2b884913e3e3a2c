// Stand-in for the Smaato SDK's AdDimension (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.ad;

public class AdDimension {
    public Integer getWidth() {
        return null;
    }

    public Integer getHeight() {
        return null;
    }
}
