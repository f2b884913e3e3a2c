/*
 * Adapts one Miterix ad request to an RxJava Single. Each subscription installs a fresh request
 * listener on the spot, handing it the emitter and a loading flag, and then starts the request.
 * The same flag is read by the cancel action, so it decides whether disposing the Single destroys
 * the spot.
 */
package ads.miterix2

import ads.flow.AdInstance
import app.provider.AdResult
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import interstitial.InterstitialDalvaVelParams
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts one Miterix interstitial request per subscription; a request left while still loading
 * has its spot destroyed.
 */
internal class MiterixSpotRequest(
    private val spot: InneractiveAdSpot,
    private val request: InneractiveAdRequest,
    private val owner: MiterixLoader,
    private val params: InterstitialDalvaVelParams,
    private val price: Double,
    private val requestTime: Long,
    private val adUnitId: String,
) : SingleOnSubscribe<AdResult<AdInstance>> {

    override fun subscribe(emitter: SingleEmitter<AdResult<AdInstance>>) {
        val loading = AtomicBoolean(true)
        // Disposal destroys the spot only while the flag still reads true; the listener receives
        // this same flag object.
        emitter.setCancellable { if (loading.get()) spot.destroy() }
        // The listener is set before requestAd, so no result is missed.
        spot.setRequestListener(
            MiterixRequestListener(owner, params, price, requestTime, adUnitId, loading, emitter)
        )
        // Every subscription reuses the same spot and the same request object.
        spot.requestAd(request)
    }
}
