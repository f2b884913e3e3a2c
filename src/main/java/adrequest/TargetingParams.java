/*
 * Writes one consumed value into a shared request parameter map under a key chosen by the int
 * fixed at construction, or merges a whole map in.
 */
package adrequest;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Puts the consumed value into the request parameter map under the key selected by {@code kind}. */
public final class TargetingParams implements Consumer {
    public final int kind;
    public final HashMap params;

    public TargetingParams(HashMap params, int kind) { this.kind = kind; this.params = params; }

    @Override
    public void accept(Object input) {
        switch (kind) {
            case 0: params.put("kws", (String) input); break;
            case 1: params.put("region", (String) input); break;
            // String.valueOf on a null String stores the text null instead of a null value.
            case 2: params.put("madcr", String.valueOf((String) input)); break;
            case 3: params.put("client", (String) input); break;
            case 4:
                HashMap it = params;
                Map map = (Map) input;
                // Keys are copied without a prefix and values turned to text, so {k: 3} adds k =
                // 3. A merged key can replace a fixed key such as region.
                for (String key : (Set<String>) map.keySet()) it.put(key, String.valueOf(map.get(key)));
                break;
            case 5: params.put("mnn", (String) input); break;
            default: params.put("lgpd", String.valueOf((Integer) input)); break;
        }
    }
}
