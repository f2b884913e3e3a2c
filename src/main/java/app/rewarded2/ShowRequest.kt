/*
 * Each subscription starts its own load and registers its own listener for that ad unit.
 */
package app.rewarded2

import ads.impression.ImpressionId
import app.ads.listeners.Keywords
import app.ads.mediation2.AdShowResult
import app.auction3.ProviderSettings
import app.bid.Bid2
import com.mopub.mobileads.MoPubRewardedAdManager
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Loads a rewarded ad of [config]'s ad unit when subscribed. An [AdListener] reports the result; it is removed
 * once the result is emitted or the request disposed.
 */
internal class ShowRequest(
    private val config: ProviderSettings,
    private val provider: AdController,
    private val request: ImpressionId,
    private val startTime: Long,
    private val placementInfo: Bid2?
) : SingleOnSubscribe<AdShowResult> {

    override fun subscribe(emitter: SingleEmitter<AdShowResult>) {
        val listener = AdListener(request, startTime, provider, placementInfo, emitter, config.adUnitId)
        // The listener is registered before loadAd, so a result that comes back at once still
        // reaches it.
        provider.moPubWrapper.addListener(listener)
        // RxJava runs this on dispose and after the emitter's success or error, so the listener
        // never outlives the Single.
        emitter.setCancellable { provider.moPubWrapper.removeListener(listener) }
        // A bid's payload goes to MoPub as keywords, so the bidder's line item can win.
        val keywords = Keywords.KeywordsBuilder().apply { placementInfo?.let { addKeywords(it.payload) } }.build()
        // Without a bid, the builder adds nothing and the load goes out with empty keywords.
        MoPubRewardedAdManager.loadAd(config.adUnitId, keywords.keywords, keywords.keyValues)
    }
}
