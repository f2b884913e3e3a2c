package ads.amazon2

import consent4.ConsentProvider
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import il.q_2
import il.r_2

internal class DtbBidRequest(
    private val consentApi: ConsentProvider,
    private val adSize: DTBAdSize
) : r_2<DtbBidResult>, kl.b_2 {

    private val disposables = kl.a_2()
    lateinit var slotId: String

    /**
     * Each subscriber starts a new wait on consent and a fresh DTB request.
     */
    override fun a(emitter: q_2<DtbBidResult>) {
        // Links the emitter to this request so disposing the subscription also disposes the
        // consent subscription.
        ol.c_2.e(emitter as wl.d_2.a_2<DtbBidResult>, this)

        val disposable = consentApi.observeConsentInfo()
            .l { !j() }
            .G(
                {
                    // A new DTB request is loaded on every consent update that passes the check.
                    val request = DTBAdRequest()
                    request.setSizes(adSize)
                    request.loadAd(DtbAdCallback(emitter))
                },
                pl.a_2.e,
                pl.a_2.c,
                pl.a_2.d
            )

        disposables.a(disposable)
    }

    override fun dispose() {
        disposables.dispose()
    }

    override fun j(): Boolean {
        return disposables.c
    }
}
