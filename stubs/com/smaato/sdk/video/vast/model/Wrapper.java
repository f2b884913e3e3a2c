// Stand-in for the Smaato SDK's Wrapper (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class Wrapper {
    /**
     * Every setter in this stub has an empty body, so the ad tag URI, flags and lists are dropped,
     * whereas the SDK's builder records them for the Wrapper it builds.
     */
    public static final class Builder {
        public void setCreatives(List list) {
        }

        public void setFallbackOnNoAd(Boolean value) {
        }

        public void setBlockedAdCategories(String text) {
        }

        public void setAdVerifications(List list) {
        }

        public void setFollowAdditionalWrappers(Boolean value) {
        }

        public void setAllowMultipleAds(Boolean value) {
        }

        public void setVastAdTagUri(String text) {
        }
    }
}
