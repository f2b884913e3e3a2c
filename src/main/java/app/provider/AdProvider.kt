/*
 * Base for ad providers that runs the shared checks before any network-specific load. loadAd
 * stamps the request time and returns an immediate Fail when the wrapped network is disabled or
 * not initialized. Otherwise it derives the bid price, delegates to createAd and logs each success
 * or error. Subclasses implement only createAd, while enablement and priority come from the
 * wrapped network's settings.
 */
package app.provider

import ads.session.AdFormat2
import analytics.AnalyticsTracker
import app.network2.AdNetworkWrapper
import com.lorrafen.ads.AdNetwork
import io.reactivex.Single
import dalvavel.DalvaVelModule
import dalvavel.logError
import dalvavel.logResult

/**
 * Base provider for all ad types.
 */
internal abstract class AdProvider<ParamsT : Any, AdT, ProviderT : AdNetworkWrapper>(
    val session: AdFormat2,
    val provider: ProviderT,
    val clock: AnalyticsTracker
) : AdLoader<ParamsT, AdT> {

    /**
     * Captured once at construction from the wrapped network.
     */
    val adNetwork: AdNetwork = provider.adNetwork

    final override fun isEnabled(): Boolean {
        return provider.isEnabled
    }

    override val priority: Int
        get() = provider.adapter.auctionConfig.priority

    final override fun loadAd(
        floor: Double?,
        price: Double,
        params: ParamsT
    ): Single<AdResult<AdT>> {
        // Taken before any check, so createAd can measure load time from the moment of the
        // request.
        val requestTime = clock.now()

        return when {
            !isEnabled() -> {
                Single.just<AdResult<AdT>>(AdResult.Fail(adNetwork, "Provider disabled."))
            }
            !provider.isInitialized() -> {
                Single.just<AdResult<AdT>>(AdResult.Fail(adNetwork, "Provider not initialized."))
            }
            else -> {
                // the step is added to a given floor, otherwise the price is used as is
                val finalPrice = if (floor != null) {
                    // Both values go through their decimal strings so the sum avoids binary
                    // rounding. For example, floor 0.1 plus step 0.2 gives 0.3 rather than
                    // 0.30000000000000004.
                    val p = floor.toString().toBigDecimal()
                    val a = provider.adapter.auctionConfig.step.toString().toBigDecimal()
                    p.add(a).toDouble()
                } else {
                    price
                }
                createAd(finalPrice, params, requestTime)
                    .doOnSuccess { result -> DalvaVelModule.logResult(adNetwork, result) }
                    .doOnError { error -> DalvaVelModule.logError(adNetwork, error) }
            }
        }
    }

    protected abstract fun createAd(
        price: Double,
        params: ParamsT,
        requestTime: Long
    ): Single<AdResult<AdT>>
}
