// Stand-in for the Smaato SDK's VastTree (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class VastTree {
    /**
     * The setter has an empty body and stores nothing, unlike the SDK's builder.
     */
    public static final class Builder {
        public void setVersion(String text) {
        }
    }
}
