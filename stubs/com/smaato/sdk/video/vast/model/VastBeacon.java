// Stand-in for the Smaato SDK's VastBeacon (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    /**
     * Both setters have empty bodies and store nothing, unlike the SDK's builder.
     */
    public static final class Builder {
        public void setUri(String text) {
        }

        public void setId(String value) {
        }
    }
}
