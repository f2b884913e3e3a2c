/*
 * Fetches and caches one interstitial bid from the bidder, starting at construction when
 * preloading is configured. The config is re-read from the bidder on each access, and loadBid
 * skips the request when the config is disabled.
 */
package ads.applovin.interstitial

import ads.amazon2.DtbBidResult
import ads.amazon2.DtbBidder
import ads.config.AmazonMaxConfig
import ads.session.AdFormat
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

internal class AmazonPreloader(
    private val amazonWrapper: DtbBidder
) {

    private var loadJob: Disposable? = null
    @JvmField
    var bid: DtbBidResult? = null
    val config: AmazonMaxConfig
        get() = amazonWrapper.config.maxInterstitialConfig

    init {
        if (config.preload) {
            loadBid()
        }
    }

    fun loadBid() {
        if (!config.isEnabled) {
            return
        }

        // A request is already running
        if (loadJob != null) {
            return
        }

        // A bid is already cached
        if (bid != null) {
            return
        }

        // Each emission overwrites bid, so the cached value is the latest result; errors are
        // dropped and leave bid as it was.
        loadJob = amazonWrapper.requestBid(AdFormat.INTERSTITIAL, config.slotUuid)
            .subscribeBy(
                onError = { },
                onNext = { result -> bid = result }
            )
    }
}
