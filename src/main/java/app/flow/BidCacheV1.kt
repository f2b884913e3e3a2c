package app.flow

import ads.components.AdsComponents
import ads.session.AdFormat
import app.bid.Bid
import bid.BidAttemptData
import bidcache.BidCache
import bidcache.SingleBidCache
import prebid.config.PreBidConfig
import java.util.Locale

internal class BidCacheV1(di: AdsComponents, bid: PreBidConfig, adType: AdFormat) :
    AbstractBidCache(di, bid, adType) {

    override val cache: BidCache = SingleBidCache(
        bid,
        "[${adType.value.uppercase(Locale.ROOT)}][BidCacheV1]",
        { expiredBid, attemptData ->
            bidListener.reportBidExpiration(adType, expiredBid, attemptData)
            // An expired bid starts new loads so the slot can refill.
            scheduleRefresh()
        },
        di.analyticsTracker
    )

    override fun storeBid(bid: Bid, attemptData: BidAttemptData) {
        synchronized(cache) {
            // Only one bid is kept; a new one replaces it only at a strictly higher price, so
            // equal prices keep the older bid.
            val cachedBid = cache.peek(null)
            if (cachedBid == null || // if no bid in cache
                cachedBid.price < bid.price /* if bid in cache has lower price */
            ) {
                cache.take()
                cache.put(bid, attemptData)
                // The replaced bid gets onLoss once it leaves the cache.
                cachedBid?.onLoss()
            }
        }
    }
}
