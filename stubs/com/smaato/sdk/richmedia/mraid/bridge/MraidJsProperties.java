// Stand-in for the Smaato SDK's MraidJsProperties (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.richmedia.mraid.exception.MraidException;

public class MraidJsProperties {
    public static void c(MraidException mraidException, ErrorListener errorListener) {
    }
}
