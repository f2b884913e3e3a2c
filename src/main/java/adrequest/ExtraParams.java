/*
 * Writes one consumed value into a shared request parameter map under a key fixed by the int given
 * at construction. Integer values are converted to decimal text, and a map of lists is expanded
 * into several prefixed keys.
 */
package adrequest;

import com.smaato.sdk.core.util.Joiner;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Puts the consumed value into the request parameter map under the key selected by {@code kind}. */
public final class ExtraParams implements Consumer {
    public final int kind;
    public final HashMap params;

    public ExtraParams(HashMap params, int kind) { this.kind = kind; this.params = params; }

    @Override
    public void accept(Object input) {
        switch (kind) {
            case 0: params.put("coppa", String.valueOf((Integer) input)); break;
            case 1: params.put("gender", (String) input); break;
            case 2: params.put("lang", (String) input); break;
            case 3: params.put("carriercode", (String) input); break;
            case 4: params.put("devicemodel", (String) input); break;
            case 5:
                HashMap it = params;
                Map map = (Map) input;
                // Each entry becomes its own key with a cs_ prefix and its values joined by
                // commas, so {color: [red, blue]} adds cs_color = red,blue. An existing key of
                // that name is replaced.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    it.put("cs_" + ((String) entry.getKey()), Joiner.join(",", (Iterable<String>) entry.getValue()));
                }
                break;
            default: params.put("mav", (String) input); break;
        }
    }
}
