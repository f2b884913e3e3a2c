// Stand-in for the Smaato SDK's SdkConfiguration (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core;

public class SdkConfiguration {
    public Object getUserInfo() {
        return null;
    }
}
