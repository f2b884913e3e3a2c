// Stand-in for the Smaato SDK's AdSystem (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class AdSystem {
    /**
     * Both setters have empty bodies and store nothing, unlike the SDK's builder, which keeps the
     * values it is given.
     */
    public static final class Builder {
        public void setVersion(String text) {
        }

        public void setServerName(String value) {
        }
    }
}
