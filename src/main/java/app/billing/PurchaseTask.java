/*
 * Holds two captured values and a kind that decides what accept and run do, with kind 0 meaning
 * different things in each. As a Consumer, 0 records a bid result into an attempt builder and any
 * other kind publishes a purchase failure event; as an Action, 0 marks purchases processed and
 * persists the stored set, and any other kind unregisters a fragment lifecycle adapter. Slot types
 * differ per method and kind, so a caller must pair the right kind with the interface it will
 * invoke.
 */
package app.billing;

import androidx.fragment.app.FragmentActivity;

import com.lorrafen.lifecycle.fragment.FragmentLifecycleAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.bid.Bid2;
import bid.BidAttemptDataImpl;
import app.bidding5.BidResult;
import errors.BillingError;
import events.PurchaseEvent;
import events.PurchaseFailedEvent;
import app.flow.AbstractBidCache;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;
import logging.BillingLog;
import billing.purchase.PurchaseInfo;
import billing.storage.PurchaseStorage;
import storage.StorageTask;

public final class PurchaseTask implements Action, Consumer {
    /**
     * Read by both accept and run; its meaning depends on which of the two is called.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public PurchaseTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // functions.Consumer2
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                BidAttemptDataImpl.Builder attemptBuilder = (BidAttemptDataImpl.Builder) this.first;
                AbstractBidCache cache = (AbstractBidCache) this.second;
                BidResult result = (BidResult) obj;
                Intrinsics.checkNotNullParameter(attemptBuilder, "$attemptBuilder");
                Intrinsics.checkNotNullParameter(cache, "this$0");
                // Set before the result is inspected, so failed attempts carry a timestamp too; an
                // accepted bid gets it refreshed again just before build.
                attemptBuilder.setTimestamp(cache.clock.now());
                if (result instanceof BidResult.Success) {
                    Bid2 bid = ((BidResult.Success) result).bid;
                    // bids below the configured minimum price are rejected
                    if ((attemptBuilder.price = bid.price) < cache.config.getMinPrice(bid.network)) {
                        // A rejected bid keeps its price on the builder, is tagged min_price_limit
                        // and released, and never reaches the cache; a bid at 0.8 against a
                        // minimum of 1.0 ends here, while one at exactly 1.0 is accepted.
                        attemptBuilder.issue = "min_price_limit";
                        bid.release();
                    } else {
                        attemptBuilder.setTimestamp(cache.clock.now());
                        // Only accepted bids reach onBidLoaded, with attempt data built from the
                        // updated builder.
                        cache.onBidLoaded(bid, attemptBuilder.build());
                    }
                } else if (result instanceof BidResult.Failure) {
                    // A failure records its reason as the issue; a result of any other type, or
                    // null, leaves the builder with only the timestamp.
                    String reason = ((BidResult.Failure) result).reason;
                    Intrinsics.checkNotNullParameter(reason, "value");
                    attemptBuilder.issue = reason;
                }
                return;
            }
            default: {
                BillingManager owner = (BillingManager) this.first;
                String productId = (String) this.second;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(productId, "$productId");
                PublishSubject<PurchaseEvent> events = owner.events;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                // Any throwable is converted to a BillingError and published with the product id,
                // so subscribers to events learn of the failure while accept itself does not
                // rethrow.
                BillingError error = BillingError.Companion.fromThrowable(throwable);
                events.onNext(new PurchaseFailedEvent(productId, error));
                return;
            }
        }
    }

    @Override // functions.Action
    public void run() {
        switch (this.kind) {
            case 0: {
                BillingDataStore store = (BillingDataStore) this.first;
                Iterable purchases = (List) this.second;
                Intrinsics.checkNotNullParameter(store, "this$0");
                Objects.requireNonNull(BillingLog.INSTANCE);
                PurchaseStorage storage = store.storage;
                Intrinsics.checkNotNullExpressionValue(purchases, "purchases");
                Objects.requireNonNull(storage);
                // Marks each purchase in the given list processed by setting the flag on the
                // object itself.
                Iterator iterator = purchases.iterator();
                while (iterator.hasNext()) {
                    ((PurchaseInfo) iterator.next()).processed = true;
                }
                // The set held by storage.purchases is re-emitted as is to notify its subscribers,
                // then saved by StorageTask on the io scheduler.
                Set<PurchaseInfo> set = storage.purchases.getValue();
                storage.purchases.onNext(set);
                StorageTask task = new StorageTask(storage, set, 0);
                // Subscribed with no callbacks, so run returns before the save finishes and a
                // failure there is not reported to this caller.
                new CompletableFromAction(task).subscribeOn(Schedulers.io()).subscribe();
                return;
            }
            default: {
                FragmentLifecycleAdapter adapter = (FragmentLifecycleAdapter) this.first;
                FragmentActivity activity = (FragmentActivity) this.second;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                adapter.unregister(activity);
                return;
            }
        }
    }
}
