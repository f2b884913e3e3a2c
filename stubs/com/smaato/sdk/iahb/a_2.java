// Stand-in for a Smaato SDK class (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.iahb;

import com.smaato.sdk.util.JsonAdapter;

public class a_2 {
    public JsonAdapter<bidding.BidResponse> b;
}
