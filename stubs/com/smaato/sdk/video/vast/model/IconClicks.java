// Stand-in for the Smaato SDK's IconClicks (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class IconClicks {
    /**
     * The setter has an empty body and stores nothing, unlike the SDK's builder.
     */
    public static final class Builder {
        public void setIconClickThrough(String text) {
        }
    }

    public String iconClickThrough;
}
