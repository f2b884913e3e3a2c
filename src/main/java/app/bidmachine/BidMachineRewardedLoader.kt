package app.bidmachine

import androidx.media2.session.a_2
import app.bid.Bid2
import app.bidding5.AdapterConfig
import app.bidding5.BidAdapter
import app.bidding5.BidPriceFormatter
import ads.session.AdFormat2
import com.mopub.mobileads.BidMachineUtils
import il.v_2
import io.bidmachine.BidMachineFetcher
import io.bidmachine.rewarded.RewardedRequest
import app.module.bid.EasyBidManagerModule
import java.util.Objects
import xl.c_2

internal class BidMachineRewardedLoader(
    private val provider: BidMachineRewardedProvider
) : BidAdapter(
    AdFormat2.REWARDED
) {

    override val config: AdapterConfig
        get() = provider

    /**
     * Creates the result stream from a lambda that captures this loader.
     */
    override fun getBidObservable(): v_2<RewardedRequest> {
        return c_2<RewardedRequest>(a_2(this, 2))
    }

    /**
     * The result is expected to be a RewardedRequest; any other type makes the cast throw.
     */
    override fun createBid(result: Any): Bid2 {
        result as RewardedRequest
        val map = BidMachineFetcher.fetch(result)
        // When the fetch returns null, an empty map is used, so the keywords are built from
        // nothing instead of failing.
        val rewardedKeywords = BidMachineUtils.toKeywords(map.orEmpty())
        val auctionResult = result.auctionResult
        // A missing auction result or price gives a bid price of 0.
        val price = auctionResult?.price?.toFloat() ?: 0f
        val payload = BidPriceFormatter.formatPayload(rewardedKeywords, adType, provider.payloadSettings, adNetwork)
        // The bid message is not written; only the logger is checked.
        Objects.requireNonNull(EasyBidManagerModule)
        // Metadata is always null for this adapter.
        return Bid2(
            network = adNetwork,
            adapterId = id,
            price = price,
            payload = payload,
            metadata = null
        )
    }
}
