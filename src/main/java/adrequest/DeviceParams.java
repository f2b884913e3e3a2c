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
        // Values are stored unchanged. A null value maps its key to null.
        switch (kind) {
            case 0: ((HashMap) params).put("qs", (String) value); break;
            case 1: ((HashMap) params).put("zip", (String) value); break;
            case 2: ((HashMap) params).put("carrier", (String) value); break;
            case 3: ((HashMap) params).put("connection", (String) value); break;
            case 4: ((HashMap) params).put("extensions", (String) value); break;
            // Any kind other than 0–4, including negatives, writes the mnsv key.
            default: ((HashMap) params).put("mnsv", (String) value); break;
        }
    }
}
