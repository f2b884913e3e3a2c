// Stand-in for the Smaato SDK's SmaDeepLink (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.deeplink;

public class SmaDeepLink {
}
