/*
 * Supplier whose kind picks the result: kind 0 returns DiDns.d(), and every other kind returns a
 * new random UUID; the two static instances cover both kinds.
 */
package caltalix;

import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.util.fi.Supplier;

import java.util.UUID;

public final class IdSupplier implements Supplier {

    public static final IdSupplier uuidSupplier = new IdSupplier(1);
    public static final IdSupplier dnsSupplier = new IdSupplier(0);

    public final int kind;

    public IdSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return DiDns.d();
            case 1:
            // Any kind other than 0, including negatives, falls through to the UUID branch.
            default:
                return UUID.randomUUID();
        }
    }
}
