/*
 * Acts as one RxJava Consumer whose integer kind picks a handler. The owner and argument are
 * captured at construction, and the emitted value arrives in accept. Kind 0 schedules a bid-cache
 * refresh after a bid result, and kind 1 handles an event-registration error. Kinds 2 and 3
 * publish purchase-error and purchase-consumed events on the billing manager's stream. Kind 4
 * reports a failed impression to the campaign listener. Any other kind turns a USER_PRESENT intent
 * into lifecycle event 101 while an activity is active.
 */
package app.flow;

import ads.impression.ImpressionId;

import analytics.batch.SessionEventDispatcher;

import app.bid.BidResult;
import app.billing.BillingManager;
import app.billing2.BillingModule;
import app.lifecycle.LifecycleModule;
import app.mapping.ConnectionOwner;
import app.module.bid.EasyBidManagerModule;

import com.android.billingclient.api.Purchase;
import com.lorrafen.lanvitec.model.Campaign;

import ets.events.EtsEvent;

import campaigns.CampaignListener;

import activity.ActivityTracker;

import android.content.Intent;

import java.util.Objects;

import lifecycle.LifecycleTracker;

import io.reactivex.functions.Consumer;

import logging.AdLogger;

import purchases.PurchaseConsumedEvent;
import purchases.PurchaseErrorEvent;

import text.MarginStrings;

import tracking.AdsState;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchingConsumer implements Consumer {
    public final Object argument;
    public final Object owner;

    /**
     * Chooses the branch in accept and fixes which types owner, argument and value are cast to.
     * Each caller must pair the kind with matching objects.
     */
    public final int kind;

    public DispatchingConsumer(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {

                AbstractBidCache cache = (AbstractBidCache) this.owner;
                ImpressionId impressionId = (ImpressionId) this.argument;
                BidResult result = (BidResult) value;
                Intrinsics.checkNotNullParameter(cache, "this$0");
                Intrinsics.checkNotNullParameter(impressionId, "$impressionId");
                EasyBidManagerModule module = EasyBidManagerModule.instance;
                // The trimmed message is built and then dropped, so the result is only described,
                // never logged.
                MarginStrings.trimMargin(cache.cacheKey + " Bid request finished: \n                        |result=" + result
                        + ", \n                        |" + impressionId, null, 1);
                Objects.requireNonNull(module);
                // The result is not inspected, so every finished bid request schedules a refresh.
                cache.scheduleRefresh();
                break;
            }

            case 1: {

                SessionEventDispatcher dispatcher = (SessionEventDispatcher) this.owner;
                EtsEvent event = (EtsEvent) this.argument;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                AdLogger logger = dispatcher.logger;
                // Nothing is written here. Apart from requireNonNull throwing on a null logger,
                // this branch has no effect.
                Intrinsics.stringPlus("[REG] Event registration error, name: ", event.name);
                Intrinsics.checkNotNullExpressionValue(error, "error");
                Objects.requireNonNull(logger);
                break;
            }

            case 2: {

                BillingManager billingManager = (BillingManager) this.owner;
                String productId = (String) this.argument;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(productId, "$productId");
                // Every failure maps to the same code 5 for this product id. The throwable's
                // details are not forwarded.
                billingManager.purchaseEvents.onNext(new PurchaseErrorEvent(productId, 5));
                break;
            }

            case 3: {

                BillingManager billingManager = (BillingManager) this.owner;
                Purchase purchase = (Purchase) this.argument;
                Integer resultCode = (Integer) value;
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(purchase, "$purchase");
                // Purchases are refreshed before the consumed event is published. The emitted
                // integer result is not checked.
                billingManager.refreshPurchases();
                BillingModule module = BillingModule.instance;
                Intrinsics.stringPlus("Consumed ", purchase);
                Objects.requireNonNull(module);
                billingManager.purchaseEvents.onNext(new PurchaseConsumedEvent(purchase));
                break;
            }

            case 4: {

                ConnectionOwner tracker = (ConnectionOwner) this.owner;
                Campaign campaign = (Campaign) this.argument;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                Intrinsics.checkNotNullParameter(campaign, "$campaign");
                AdsState adsState = AdsState.instance;
                Intrinsics.stringPlus("Error on trackImpression", error.getLocalizedMessage());
                Objects.requireNonNull(adsState);
                ((CampaignListener) tracker.listener).onImpressionResult(campaign, -1, -1);
                break;
            }
            default: {
                ActivityTracker activityTracker = (ActivityTracker) this.owner;
                LifecycleTracker lifecycleImpl = (LifecycleTracker) this.argument;
                Intent intent = (Intent) value;
                // Here the roles swap: owner is the activity tracker and argument is the lifecycle
                // tracker that dispatches.
                Intrinsics.checkNotNullParameter(activityTracker, "$activityTracker");
                Intrinsics.checkNotNullParameter(lifecycleImpl, "this$0");
                // For example, USER_PRESENT with 2 active activities dispatches 101. The same
                // action with 0 active activities, any other action, or a null action dispatches
                // nothing.
                if (Intrinsics.areEqual("android.intent.action.USER_PRESENT", intent.getAction()) && activityTracker.activeCount() > 0) {
                    Objects.requireNonNull(LifecycleModule.instance);
                    lifecycleImpl.dispatchEvent(101);
                }
                break;
            }
        }

    }
}
