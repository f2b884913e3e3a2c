/*
 * Requests an Amazon banner bid ahead of time and keeps the outcome in bidResult. Construction
 * starts a request when the config asks for preloading. loadBid does nothing while the feature is
 * disabled, once a request job exists, or once a result is stored. Because loadJob is never
 * cleared, each instance issues at most one bid request. Both success and failure results are
 * stored, and stream errors are only logged.
 */
package ads.maxbanner

import ads.amazon2.DtbBidResult
import ads.amazon2.DtbBidder
import ads.config.AmazonMaxConfig
import ads.registry.MaxLog
import ads.session.AdFormat2
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

internal class AmazonBannerPreloader(
    private val amazonWrapper: DtbBidder,
) {

    /**
     * Read through the bidder on each access, so later calls see the current config.
     */
    private val settings: AmazonMaxConfig
        get() = amazonWrapper.config.maxBannerConfig

    private var loadJob: Disposable? = null

    @JvmField
    var bidResult: DtbBidResult? = null

    init {
        if (settings.preload) {
            loadBid()
        }
    }

    fun loadBid() {
        // The local copy gives the enabled check and the slot id the same config snapshot.
        val settings = settings
        when {
            !settings.isEnabled -> return

            loadJob != null -> return

            bidResult != null -> return

            else -> {
                loadJob =
                    amazonWrapper.requestBid(AdFormat2.BANNER, settings.slotUuid)
                        .subscribeBy(
                            onError = BidFailureHandler,
                            onNext = { result ->
                                when (result) {
                                    is DtbBidResult.Success -> Unit

                                    is DtbBidResult.Failure -> {
                                        MaxLog.d("[MaxAmazonBanner] load bid finished: ${result.error.message}")
                                    }
                                }
                                bidResult = result
                            },
                        )
            }
        }
    }

    /**
     * Error handler for the bid stream: it logs the message and leaves bidResult null, and since
     * loadJob stays set, loadBid will not request again.
     */
    private object BidFailureHandler : (Throwable) -> Unit {

        override fun invoke(throwable: Throwable) {
            MaxLog.d(
                "[MaxAmazonBanner] load bid failed: ${throwable.message}"
            )
        }
    }
}
