package ads.amazon2

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import io.reactivex.ObservableEmitter

/**
 * Callback for publishing the result from [DtbBidder].
 *
 * @property emitter - Emitter with received ad.
 */
internal class DtbAdCallback(private val emitter: ObservableEmitter<DtbBidResult>) : DTBAdCallback {

    /**
     * Both outcomes go through onNext, so a failure reaches subscribers as a value and never as a
     * stream error.
     */
    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        emitter.onNext(DtbBidResult.Success(dtbAdResponse))
    }

    override fun onFailure(adError: AdError) {
        emitter.onNext(DtbBidResult.Failure(adError))
    }
}
