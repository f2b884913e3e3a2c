// Stand-in for the Smaato SDK's PrebidResponseData (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.prebid;

public class PrebidResponseData {
}
