/*
 * Consumer for billing streams chosen by kind: 0 reacts to a connected BillingClient by calling
 * the owner's connection hook, and any other kind filters a purchase list down to verified
 * purchases and gives that list both to the owner's own handling and to its purchases listener.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;
import logging.BillingLog;
import kotlin.jvm.internal.Intrinsics;

public final class BillingCallback implements Consumer {
    /**
     * 0 handles a connected client; any other value handles a List of purchases.
     */
    public final int kind;
    public final BillingManager owner;

    public BillingCallback(BillingManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // functions.Consumer2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                BillingManager owner = this.owner;
                BillingClient billingClient = (BillingClient) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The emitted client is not passed on; only the fact that a connection arrived is
                // acted upon.
                owner.onClientConnected();
                return;
            }
            default: {
                BillingManager owner = this.owner;
                Iterable purchases = (List) obj;
                Objects.requireNonNull(owner);
                BillingLog log = BillingLog.INSTANCE;
                Objects.toString(purchases);
                Objects.requireNonNull(log);
                // Always a new list, so a null input still yields an empty list for both consumers
                // below.
                ArrayList list = new ArrayList<>();
                if (purchases != null) {
                    // only verified purchases are passed on
                    for (Purchase purchase : (Iterable<Purchase>) purchases) {
                        // A rejected purchase is skipped without stopping the loop, so one bad
                        // entry does not drop the others.
                        if (owner.isPurchaseVerified(purchase)) {
                            BillingLog verifiedLog = BillingLog.INSTANCE;
                            Intrinsics.stringPlus("Got a verified purchase: ", purchase);
                            Objects.requireNonNull(verifiedLog);
                            list.add(purchase);
                            continue;
                        }
                        BillingLog invalidLog = BillingLog.INSTANCE;
                        Intrinsics.stringPlus("Got an invalid purchase: ", purchase);
                        Objects.requireNonNull(invalidLog);
                    }
                }
                // handlePurchases runs before the listener and both get the same filtered list;
                // with input [A verified, B invalid] both receive [A], and with null or
                // all-invalid input both receive an empty list.
                owner.handlePurchases(list);
                owner.purchasesListener.onPurchasesUpdated(list);
                return;
            }
        }
    }
}
