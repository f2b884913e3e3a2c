/*
 * Writes one consumed value into a shared request parameter map under a key chosen by the int
 * fixed at construction. The two Integer cases store decimal text, so age 25 is stored as 25.
 */
package adrequest;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

/** Puts the consumed value into the request parameter map under the key selected by {@code kind}. */
public final class UserParams implements Consumer {
    public final int kind;
    public final HashMap params;

    public UserParams(HashMap params, int kind) { this.kind = kind; this.params = params; }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: params.put("lgpd_consent", (String) value); break;
            case 1: params.put("age", String.valueOf((Integer) value)); break;
            case 2: params.put("dimension", (String) value); break;
            case 3: params.put("googleadid", (String) value); break;
            case 4: params.put("bundle", (String) value); break;
            // Any kind other than 0 to 4 writes gdpr.
            default: params.put("gdpr", String.valueOf((Integer) value)); break;
        }
    }
}
