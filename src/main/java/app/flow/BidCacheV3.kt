/*
 * A bid cache variant backed by a MultiBidCache. An expired bid is reported and starts a new
 * refresh, and adapters that already hold a cached bid under their id are not asked again. Every
 * loaded bid is put into the cache with no price comparison, unlike BidCacheV1, which keeps only
 * the higher-priced bid.
 */
package app.flow

import ads.components.AdsComponents
import ads.session.AdFormat
import app.bid.Bid
import app.bidding5.BiddingAdapter
import bid.BidAttemptData
import bidcache.BidCache
import bidcache.MultiBidCache
import prebid.config.PreBidConfig
import java.util.Locale

internal class BidCacheV3(di: AdsComponents, bid: PreBidConfig, adType: AdFormat) :
    AbstractBidCache(di, bid, adType) {

    override val cache: BidCache = MultiBidCache(
        bid,
        "[${adType.value.uppercase(Locale.ROOT)}][BidCacheV3]",
        { expiredBid, attemptData ->
            bidListener.reportBidExpiration(adType, expiredBid, attemptData)
            scheduleRefresh()
        },
        di.analyticsTracker
    )


    override fun getAvailableBids(): List<BiddingAdapter> = buildList {
        for (it in super.getAvailableBids()) {
            cache.peek(it.id) ?: add(it)
        }
    }

    override fun storeBid(bid: Bid, attemptData: BidAttemptData) {
        cache.put(bid, attemptData)
    }
}
