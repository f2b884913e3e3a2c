/*
 * Registers the app with the Amazon ad SDK from a config object and serves DTB bid requests and
 * cached slot prices. Construction, and every assignment of a config that differs by equality,
 * runs applyConfig. applyConfig sets the app key, the MRAID policy and network info for the
 * mediator, then logging and testing, and stages slot prices in the price cache. requestBid maps a
 * format to a DTBAdSize and wraps a DtbBidRequest in a cold Observable. getPrice and isInitialized
 * read state that applyConfig fills in, partly after an asynchronous step.
 */
package ads.amazon2

import consent4.ConsentProvider
import ads.session.AdFormat2
import ads.session.AdNetworkRegistry
import app.config.mediator.SelviRen
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.MRAIDPolicy
import com.lorrafen.ads.AdNetwork
import android.content.Context
import utils.WebViewUtils
import dtb.DtbLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.logging.Level

/**
 * Amazon DTB bidder backed by [AdRegistration].
 *
 * @property consentApi Consent source used by the bid requests.
 */
internal class DtbAdapter(
    initialConfig: SelviRen,
    private val context: Context,
    private val consentApi: ConsentProvider
) : DtbBidder {

    /**
     * Shared state: applyConfig writes it, while getPrice and isInitialized only read it.
     */
    private val priceCache = DtbPriceCache(context)

    /**
     * The setter compares with !=, so assigning an equal config does not register again or
     * re-stage prices.
     */
    override var config: SelviRen = initialConfig
        set(value) {
            if (field != value) {
                field = value
                applyConfig()
            }
        }

    /**
     * Initializers run in declaration order, so priceCache and config are set before this block
     * calls applyConfig. Moving the block above them would make applyConfig read an uninitialized
     * priceCache.
     */
    init {
        applyConfig()
    }

    /**
     * Requests a DTB bid for the given ad format and slot and returns an observable with the result.
     */
    override fun requestBid(adFormat: AdFormat2, slot: String): Observable<DtbBidResult> {
        // For example, BANNER gives 728x90 on a tablet and 320x50 otherwise. Formats other than
        // BANNER and INTERSTITIAL return an error Observable at once, and no request is built.
        val adSize = when (adFormat) {
            AdFormat2.BANNER -> {
                if (WebViewUtils.isTablet(context)) {
                    DTBAdSize(728, 90, slot)
                } else {
                    DTBAdSize(320, 50, slot)
                }
            }
            AdFormat2.INTERSTITIAL -> DTBAdSize.DTBInterstitialAdSize(slot)
            else -> return Observable.error(Exception("Unsupported Ad format requested $adFormat"))
        }

        // Nothing is sent until someone subscribes.
        return Observable.create(DtbBidRequest(consentApi, adSize))
    }

    /**
     * Returns null for a slot with no entry, which includes every slot before staged prices have
     * been copied into prices.
     */
    override fun getPrice(slot: String): Float? = priceCache.prices[slot]

    /**
     * Both checks are needed. The cache is enabled only by applyConfig's deferred step, so the SDK
     * can already be initialized while this still returns false.
     */
    override val isInitialized: Boolean get() =
        AdRegistration.isInitialized() && priceCache.enabled

    /**
     * When config is disabled this only logs, and any earlier registration and prices stay as they
     * were.
     */
    private fun applyConfig() {
        if (config.isEnabled) {
            DtbLogger.verbose { "Config: $config" }

            AdRegistration.getInstance(config.appKey, context)
            // MOPUB uses the MOPUB policy without a list of MRAID versions. MAX and IRONSOURCE use
            // the CUSTOM policy with versions 1.0 to 3.0. Any other network is logged as an error,
            // but logging, testing and prices are still applied.
            when (config.mediatorNetwork) {
                AdNetwork.MOPUB -> {
                    AdRegistration.setMRAIDPolicy(MRAIDPolicy.MOPUB)
                    AdRegistration.setAdNetworkInfo(
                        DTBAdNetworkInfo(
                            DTBAdNetwork.MOPUB_AD_SERVER
                        )
                    )
                }
                AdNetwork.APPLOVIN_MAX -> {
                    AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
                    AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
                    AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.MAX))
                }
                AdNetwork.IRONSOURCE -> {
                    AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
                    AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
                    AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.IRON_SOURCE))
                }
                else -> DtbLogger.error { "Unsupported mediation!" }
            }

            // SDK logging is turned on only at Level.ALL and is never turned off here.
            if (DtbLogger.isLoggable(Level.ALL)) {
                AdRegistration.enableLogging(true)
            }
            // Testing mode follows whether AdNetworkRegistry has the Amazon network in test mode.
            AdRegistration.enableTesting(AdNetworkRegistry.isTestModeEnabled(AdNetwork.AMAZON))

            with(priceCache) {
                DtbLogger.verbose { "Updating ${config.slotPrices.size} DTB prices" }

                // pendingPrices is replaced whole, but prices only gets putAll, which adds and
                // overwrites entries and never removes slots that have left the config.
                pendingPrices = config.slotPrices
                if (enabled) {
                    prices.putAll(pendingPrices)
                }

                // Pending prices become active once the initialization completes.
                val initialization: Completable = if (enabled) {
                    Completable.complete()
                } else {
                    Completable.fromSingle(
                        Single.fromCallable { true }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess {
                                enabled = true
                                prices.putAll(pendingPrices)
                            }
                    )
                }
                // Errors are turned into completion. The Disposable is dropped, so this step
                // cannot be cancelled.
                initialization
                    .doOnError { }
                    .onErrorComplete()
                    .doOnComplete { }
                    .subscribe()
            }
        } else {
            DtbLogger.verbose { "AmazonAds is disabled." }
        }
    }
}
