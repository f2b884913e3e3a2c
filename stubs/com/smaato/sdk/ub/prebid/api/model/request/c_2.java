// Stand-in for the Smaato SDK's c_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.prebid.api.model.request;

public class c_2 {
    public Integer a() {
        return null;
    }

    public Integer b() {
        return null;
    }
}
