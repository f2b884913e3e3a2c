// Stand-in for the Smaato SDK's MediaFile (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class MediaFile {
    /**
     * Every setter in this stub has an empty body, so the url, type, size, bitrate and codec
     * values are all dropped, whereas the SDK's builder records each one for the MediaFile it
     * builds.
     */
    public static final class Builder {
        public void setMinBitrate(Integer integer) {
        }

        public void setDelivery(Delivery delivery) {
        }

        public void setCodec(String text) {
        }

        public void setMaintainAspectRatio(Boolean value) {
        }

        public void setFileSize(Integer integer) {
        }

        public void setWidth(Float value) {
        }

        public void setScalable(Boolean value) {
        }

        public void setApiFramework(String text) {
        }

        public void setType(String text) {
        }

        public void setBitrate(Integer integer) {
        }

        public void setMediaType(String text) {
        }

        public void setHeight(Float value) {
        }

        public void setId(String text) {
        }

        public void setMaxBitrate(Integer integer) {
        }

        public void setUrl(String text) {
        }
    }
}
