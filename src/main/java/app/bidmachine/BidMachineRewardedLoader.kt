/*
 * Requests a rewarded ad from BidMachine and turns the loaded request into a bid. getBidObservable
 * wraps the callback-based request in a Single that RewardedRequestListener completes, and
 * createBid then reads keywords and the auction price from that request.
 */
package app.bidmachine

import app.bid.Bid
import app.bidding5.AdapterConfig
import app.bidding5.BidAdapter
import app.bidding5.BidPriceFormatter
import ads.session.AdFormat2
import com.mopub.mobileads.BidMachineUtils
import io.reactivex.Single
import io.bidmachine.BidMachineFetcher
import io.bidmachine.rewarded.RewardedRequest
import app.module.bid.EasyBidManagerModule
import java.util.Objects

internal class BidMachineRewardedLoader(
    private val provider: BidMachineRewardedProvider
) : BidAdapter<RewardedRequest>(
    AdFormat2.REWARDED
) {

    override val config: AdapterConfig
        get() = provider

    override fun getBidObservable(): Single<RewardedRequest> {
        return Single.create<RewardedRequest> { emitter ->
            RewardedRequest.Builder().setListener(RewardedRequestListener(emitter)).build()
                .request(provider.context)
        }
    }

    override fun createBid(result: RewardedRequest): Bid {
        val map = BidMachineFetcher.fetch(result)
        // A null fetch result becomes an empty map before conversion to keywords.
        val rewardedKeywords = BidMachineUtils.toKeywords(map.orEmpty())
        val auctionResult = result.auctionResult
        // A missing auction result or price gives a price of 0.
        val price = auctionResult?.price?.toFloat() ?: 0f
        // The payload is the keyword string adjusted for ad type, placement prefix and network.
        val payload = BidPriceFormatter.adjustBidPrice(rewardedKeywords, adType, provider.placementPrefix, adNetwork)
        // The bid message is not written; only the logger is checked.
        Objects.requireNonNull(EasyBidManagerModule)
        return Bid(
            network = adNetwork,
            adapterId = id,
            price = price,
            payload = payload,
            metadata = null
        )
    }
}
