// Stand-in for the Smaato SDK's ViewableImpression (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class ViewableImpression {
    /**
     * The setter has an empty body and stores nothing, unlike the SDK's builder.
     */
    public static final class Builder {
        public void setId(String value) {
        }
    }
}
