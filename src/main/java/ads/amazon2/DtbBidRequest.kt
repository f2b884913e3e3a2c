/*
 * Turns consent updates into Amazon bid requests. Each consent emission builds a request carrying
 * the CCPA string and the ad size, and the result reaches the emitter through DtbAdCallback. The
 * object registers itself as the emitter's Disposable, so disposing downstream also disposes the
 * consent subscription.
 */
package ads.amazon2

import consent4.ConsentProvider
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal class DtbBidRequest(
    private val consentApi: ConsentProvider,
    private val adSize: DTBAdSize
) : ObservableOnSubscribe<DtbBidResult>, Disposable {

    private val disposables = CompositeDisposable()
    lateinit var slotId: String

    override fun subscribe(emitter: ObservableEmitter<DtbBidResult>) {
        // Registered before subscribing to consent, so a dispose that happens during setup still
        // reaches the consent subscription.
        emitter.setDisposable(this)

        // Every consent emission that passes the filter starts a new load, so one subscription can
        // deliver several results.
        val disposable = consentApi.observeConsentInfo()
            .filter { !isDisposed() }
            .subscribe(
                { consentInfo ->
                    val request = DTBAdRequest()
                    request.putCustomTarget("us_privacy", consentInfo.ccpaString)
                    request.setSizes(adSize)
                    request.loadAd(DtbAdCallback(emitter))
                },
            )

        disposables.add(disposable)
    }

    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean {
        return disposables.isDisposed
    }
}
