// Stand-in for the Smaato SDK's UBBidRequestError (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub;

public final class UBBidRequestError {
}
