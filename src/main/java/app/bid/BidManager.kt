/*
 * Keeps at most one bid cache built from the current pre-bid configuration and forwards bid
 * requests to it. Configuration updates reconfigure, replace or remove that cache, and requests
 * made while it is absent fail at once.
 */
package app.bid

import app.flow.BidCacheV1
import app.flow.BidCacheV3
import app.flow.BidHolder
import ads.components.AdsComponentsDelegate
import ads.impression.ImpressionId
import ads.session.AdFormat2
import app.module.bid.EasyBidManagerModule
import prebid.config.PreBidConfig
import app.prebid.config.PreBidMode
import io.reactivex.Single
import java.util.Objects

internal class BidManager(componentsDelegate: AdsComponentsDelegate) : BidController {

    private val adType = componentsDelegate.adType
    private val adapterFactory = componentsDelegate.components

    private var config: PreBidConfig = componentsDelegate.config
    /**
     * Null whenever the configuration is disabled.
     */
    private var bidder: BidHolder? = createBidder(adType, config)

    /**
     * Only isEnabled equal to false gives no cache; otherwise the mode selects V1 or V3.
     */
    private fun createBidder(adType: AdFormat2, value: PreBidConfig): BidHolder? = when {
        value.isEnabled == false -> null
        else -> when (value.mode) {
            PreBidMode.V1 -> BidCacheV1(adapterFactory, value, adType)
            PreBidMode.V3 -> BidCacheV3(adapterFactory, value, adType)
        }
    }

    override fun updateConfig(value: PreBidConfig) {
        // Equal configurations are ignored, so the cache survives repeated identical updates.
        if (config != value) {
            // The "Config update: $value" message is not written; only the logger is checked.
            Objects.requireNonNull(EasyBidManagerModule)

            if (value.isEnabled == false) {
                bidder?.destroy()
                bidder = null
            } else {
                val b = bidder
                // Same mode keeps the cache and passes it the new values; otherwise the old cache
                // is destroyed first.
                if (b != null && value.mode == b.config.mode) {
                    b.updateConfig(value)
                } else {
                    b?.destroy()
                    bidder = createBidder(adType, value)
                }
            }
            config = value
        }
    }

    override fun requestBid(impressionId: ImpressionId): Single<out BidResult> =
            bidder?.let { b -> b.requestBid(impressionId) }
                    ?: Single.just(BidResult.Fail("Disabled."))

}
