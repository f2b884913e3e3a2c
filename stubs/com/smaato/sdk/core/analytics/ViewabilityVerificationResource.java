// Stand-in for the Smaato SDK's ViewabilityVerificationResource (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.analytics;

public class ViewabilityVerificationResource {
    public ViewabilityVerificationResource(String text1, String text2, String text3, String text4, boolean flag) {
    }
}
