/*
 * Bridges DTB's load callback to the Single of one bid request. The ad size serves only to name
 * its slot in errors.
 */
package ads.amazon

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import io.reactivex.SingleEmitter

/**
 * Hands the DTB answer for one ad size to the bid request: the response, or the error.
 */
internal class AmazonBidCallback(
    private val emitter: SingleEmitter<DTBAdResponse>,
    private val adSize: DTBAdSize
) : DTBAdCallback {

    override fun onSuccess(response: DTBAdResponse) {
        emitter.onSuccess(response)
    }

    override fun onFailure(error: AdError) {
        // tryOnError skips the global error handler when the Single is already disposed or
        // finished.
        emitter.tryOnError(Exception("No Amazon bid for ${adSize.slotUUID}: ${error.message}"))
    }
}
