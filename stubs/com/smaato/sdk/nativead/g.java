// Stand-in for the Smaato SDK's g (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.nativead;

import com.smaato.sdk.ad.SomaException;

import java.util.Collections;
import java.util.Map;

/** The native ad loader. */
public class g {
    public static final Map<SomaException.Type, NativeAdError> j = Collections.emptyMap();
}
