// Stand-in for the Smaato SDK's R (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.nativead;

public final class R {
    public static final class drawable {
        public static final int smaato_sdk_native_ic_privacy = android.R.drawable.ic_dialog_info;
    }
}
