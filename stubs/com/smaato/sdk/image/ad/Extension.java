// Stand-in for the Smaato SDK's Extension (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.image.ad;

public class Extension {
    public String getName() {
        return null;
    }

    public ExtConfig getExtConfig() {
        return null;
    }

    public String getScript() {
        return null;
    }

    public static class ExtConfig {
        public String getVendorKey() {
            return null;
        }

        public String getVerificationParam() {
            return null;
        }
    }
}
