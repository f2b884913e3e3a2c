// Stand-in for the Smaato SDK's JavaScriptResource (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.model;

public class JavaScriptResource {
    /**
     * All three setters have empty bodies and store nothing, unlike the SDK's builder, which keeps
     * the values it is given.
     */
    public static final class Builder {
        public void setBrowserOptional(String text) {
        }

        public void setApiFramework(String text) {
        }

        public void setUri(String value) {
        }
    }
}
