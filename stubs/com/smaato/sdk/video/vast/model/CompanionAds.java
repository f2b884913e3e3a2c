// Stand-in for the Smaato SDK's CompanionAds (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class CompanionAds {
    /**
     * The setter has an empty body and stores nothing, unlike the SDK's builder.
     */
    public static final class Builder {
        public void setRequired(CompanionAds.Required required) {
        }
    }

    /**
     * This stub enum declares no constants, unlike the SDK's enum, which has values to choose
     * from.
     */
    public enum Required {
    }
}
