// Stand-in for the Smaato SDK's VastWebComponentSecurityPolicy (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.vast.browser;

public class VastWebComponentSecurityPolicy {
}
