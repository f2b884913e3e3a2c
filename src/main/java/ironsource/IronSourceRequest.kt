/*
 * Wraps one IronSource interstitial load as a Single source: each subscription installs a fresh
 * load listener that holds the emitter and then starts the load, so that listener's callbacks
 * settle that subscriber.
 */
package ironsource

import ads.impression.ImpressionId
import app.ads.interstitial.AdLoadResult
import app.bid.Bid
import com.ironsource.mediationsdk.IronSource
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads one IronSource interstitial per subscription; the load listener emits the result. The
 * single global listener is replaced by this request's one.
 */
internal class IronSourceRequest(
    bid: Bid?,
    private val provider: IronSourceAdProvider,
    private val impressionId: ImpressionId,
    private val requestTime: Long,
) : SingleOnSubscribe<AdLoadResult> {

    override fun subscribe(emitter: SingleEmitter<AdLoadResult>) {
        // Installed before loading so the load's callbacks reach this emitter; IronSource keeps a
        // single interstitial listener, so a later subscription replaces this one.
        IronSource.setInterstitialListener(
            IronSourceLoadListener(provider, impressionId, requestTime, AtomicBoolean(true), emitter)
        )
        IronSource.loadInterstitial()
    }
}
