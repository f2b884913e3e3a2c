// Stand-in for the Smaato SDK's Companion (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public class Companion {
    /**
     * Every setter in this stub has an empty body, so sizes, ids, click-through text and tracking
     * lists are all dropped, whereas the SDK's builder records each value for the Companion it
     * builds.
     */
    public static final class Builder {
        public void setAdSlotID(String text) {
        }

        public void setRenderingMode(String text) {
        }

        public void setAssetHeight(Float value) {
        }

        public void setId(String text) {
        }

        public void setApiFramework(String text) {
        }

        public void setAssetWidth(Float value) {
        }

        public void setPxRatio(Float value) {
        }

        public void setCompanionClickThrough(String text) {
        }

        public void setExpandedHeight(Float value) {
        }

        public void setHeight(Float value) {
        }

        public void setTrackingEvents(List list) {
        }

        public void setExpandedWidth(Float value) {
        }

        public void setWidth(Float value) {
        }

        public void setAltText(String text) {
        }
    }
}
