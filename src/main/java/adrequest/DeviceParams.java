/*
 * Writes one consumed String into a shared request parameter map. The int fixed at construction
 * chooses the key, so each parameter gets its own instance over the same map.
 */
package adrequest;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

/** Puts the consumed value into the request parameter map under the key selected by {@code kind}. */
public final class DeviceParams implements Consumer {
    public final int kind;
    public final HashMap params;

    public DeviceParams(HashMap params, int kind) { this.kind = kind; this.params = params; }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: params.put("qs", (String) value); break;
            case 1: params.put("zip", (String) value); break;
            case 2: params.put("carrier", (String) value); break;
            case 3: params.put("connection", (String) value); break;
            case 4: params.put("extensions", (String) value); break;
            // Any kind other than 0 to 4, negatives included, writes the mnsv key.
            default: params.put("mnsv", (String) value); break;
        }
    }
}
