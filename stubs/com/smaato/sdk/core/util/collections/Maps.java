// Stand-in for the Smaato SDK's Maps (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util.collections;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Maps {
    public static <K, V> Map<K, V> toImmutableMap(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }
}
