// Stand-in for the Smaato SDK's SdkBase (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk;

import android.content.Context;

import com.smaato.sdk.ub.UbCache;

public class SdkBase {
    public UbCache ubCache() {
        return null;
    }

    public Object locationAwareLgpd() {
        return null;
    }

    public Object locationAware() {
        return null;
    }

    public Context context() {
        return null;
    }
}
