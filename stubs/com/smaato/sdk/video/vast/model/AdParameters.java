// Stand-in for the Smaato SDK's AdParameters (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class AdParameters {
    /**
     * Both setters have empty bodies and store nothing, unlike the SDK's builder, which keeps the
     * values it is given.
     */
    public static final class Builder {
        public void setXmlEncoded(Boolean value) {
        }

        public void setParameters(String text) {
        }
    }
}
