// Stand-in for the Smaato SDK's AppBackgroundDetector (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundDetector {
    public AppBackgroundDetector(Object value) {
    }
}
