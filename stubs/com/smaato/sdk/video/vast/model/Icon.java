// Stand-in for the Smaato SDK's Icon (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class Icon {
    /**
     * Every setter in this stub has an empty body, so timing, position, size and framework values
     * are dropped, whereas the SDK's builder records them for the Icon it builds.
     */
    public static final class Builder {
        public void setDuration(String text) {
        }

        public void setXPosition(String text) {
        }

        public void setOffset(String text) {
        }

        public void setYPosition(String text) {
        }

        public void setHeight(Float value) {
        }

        public void setProgram(String text) {
        }

        public void setApiFramework(String text) {
        }

        public void setPxRatio(Float value) {
        }

        public void setWidth(Float value) {
        }
    }
}
