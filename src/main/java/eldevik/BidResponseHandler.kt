package eldevik

import com.facebook.biddingkit.bidders.BidResponseCallback
import com.facebook.biddingkit.gen.BidWithNotification
import io.reactivex.SingleEmitter

/**
 * Wraps Facebook [BidResponseCallback] to emit result from ad network to outer emitter.
 */
internal class BidResponseHandler(
    private val emitter: SingleEmitter<BidWithNotification>,
) : BidResponseCallback {

    /**
     * Emits the successful bid to the single emitter.
     */
    override fun handleBidResponse(response: BidWithNotification) {
        emitter.onSuccess(response)
    }

    /**
     * A null failure message still yields an Exception, with a null message.
     */
    override fun handleBidResponseFailure(message: String?) {
        emitter.onError(Exception(message))
    }
}
