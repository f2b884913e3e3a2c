// Stand-in for the Smaato SDK's UniversalAdId (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class UniversalAdId {
    /**
     * Both setters have empty bodies and store nothing, unlike the SDK's builder, which keeps the
     * values.
     */
    public static final class Builder {
        public void setValue(String text) {
        }

        public void setIdValue(String text) {
        }
    }
}
