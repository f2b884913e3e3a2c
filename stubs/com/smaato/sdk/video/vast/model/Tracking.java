// Stand-in for the Smaato SDK's Tracking (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class Tracking {
    /**
     * All three setters have empty bodies and store nothing, unlike the SDK's builder, which keeps
     * the values.
     */
    public static final class Builder {
        public void setVastEvent(VastEvent vastEvent) {
        }

        public void setUrl(String text) {
        }

        public void setOffset(String value) {
        }
    }
}
