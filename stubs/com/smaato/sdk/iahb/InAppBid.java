// Stand-in for the Smaato SDK's InAppBid (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.iahb;

public class InAppBid {
}
