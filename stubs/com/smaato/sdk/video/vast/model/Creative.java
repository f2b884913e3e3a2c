// Stand-in for the Smaato SDK's Creative (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class Creative {
    /**
     * Every setter in this stub has an empty body and keeps nothing, whereas the SDK's builder
     * records each value for the Creative it builds.
     */
    public static final class Builder {
        public void setApiFramework(String text) {
        }

        public void setSequence(Integer integer) {
        }

        public void setId(String text) {
        }

        public void setAdId(String value) {
        }
    }
}
