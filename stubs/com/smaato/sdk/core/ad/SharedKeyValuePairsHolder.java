// Stand-in for the Smaato SDK's SharedKeyValuePairsHolder (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.KeyValuePairs;

public class SharedKeyValuePairsHolder {
    public KeyValuePairs getKeyValuePairs() {
        return null;
    }
}
