/*
 * Runs when one bidding adapter's attempt completes. It stamps the attempt's end time from the
 * cache executor's clock, reports the built attempt for the cache's ad format, and removes the
 * adapter's id from the active bids. When that removal leaves no active bids, the whole request is
 * finished with the reason "Empty.".
 */
package app.flow;

import ads.session.AdFormat2;

import bid.BidAttemptDataImpl;
import bid.BidAttemptReporter;

import app.bidding5.BiddingAdapter;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterRemovalTask implements Action {
    public final AbstractBidCache outer;
    public final BidAttemptDataImpl.Builder attemptBuilder;
    public final BiddingAdapter adapter;

    public AdapterRemovalTask(AbstractBidCache outer, BidAttemptDataImpl.Builder attemptBuilder, BiddingAdapter adapter) {
        this.outer = outer;
        this.attemptBuilder = attemptBuilder;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        AbstractBidCache cache = this.outer;
        BidAttemptDataImpl.Builder builder = this.attemptBuilder;
        BiddingAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(builder, "$attemptBuilder");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        BidAttemptReporter reporter = cache.bidListener;
        AdFormat2 adType = cache.adType;
        // The end time is set before build, so the reported attempt carries it.
        builder.setEndTimestamp(cache.executor.now());
        reporter.reportAttempt(adType, builder.build());
        // The emptiness check follows the removal, so only the last outstanding adapter to
        // complete closes the request.
        cache.activeBids.remove(adapter.getId());
        if (cache.activeBids.isEmpty()) {
            cache.finishRequest("Empty.");
        }

    }
}
