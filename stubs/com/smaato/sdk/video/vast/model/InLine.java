// Stand-in for the Smaato SDK's InLine (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class InLine {
    /**
     * All three setters have empty bodies and store nothing, unlike the SDK's builder, which keeps
     * the values.
     */
    public static final class Builder {
        public void setDescription(String text) {
        }

        public void setAdServingId(String text) {
        }

        public void setAdTitle(String text) {
        }
    }
}
