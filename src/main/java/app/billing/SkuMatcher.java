/*
 * A product-id filter usable as both an RxJava and a Smaato predicate: kind 0 compares the id with
 * a Purchase's SKU, and any other kind compares it with a plain string input.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.smaato.sdk.core.util.fi.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class SkuMatcher implements io.reactivex.functions.Predicate, Predicate {
    public final int kind;
    public final String productId;

    public SkuMatcher(String productId, int kind) {
        this.kind = kind;
        this.productId = productId;
    }

    @Override // functions.Filter
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0: {
                String productId = this.productId;
                Purchase purchase = (Purchase) obj;
                Intrinsics.checkNotNullParameter(productId, "$productId");
                Intrinsics.checkNotNullParameter(purchase, "purchase");
                // areEqual returns false for a null SKU, whereas the other branch throws if
                // productId is null and returns false for a null input.
                return Intrinsics.areEqual(productId, purchase.getSku());
            }
            default:
                return this.productId.equals((String) obj);
        }
    }
}
