/*
 * Turns MoPub ad load results into Boolean signals on an Rx emitter.
 */
package app.ads.listeners

import com.mopub.network.AdLoader
import com.mopub.network.AdResponse
import com.mopub.network.MoPubNetworkError
import com.mopub.network.MoPubNetworkError.Reason
import io.reactivex.ObservableEmitter

internal class MoPubLoadListener(
    private val emitter: ObservableEmitter<Boolean>
) : AdLoader.Listener {

    override fun onErrorResponse(networkError: MoPubNetworkError) {
        // Transport and parsing failures emit false and leave the stream open. No fill, warm-up
        // and throttling count as a finished load, so they emit true and complete.
        when (networkError.reason) {
            Reason.UNSPECIFIED,
            Reason.BAD_HEADER_DATA,
            Reason.BAD_BODY,
            Reason.NO_CONNECTION,
            Reason.TRACKING_FAILURE,
            null -> emitter.onNext(false)

            Reason.NO_FILL,
            Reason.WARMING_UP,
            Reason.TOO_MANY_REQUESTS -> {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    /**
     * A null response emits nothing.
     */
    override fun onResponse(response: AdResponse?) {
        if (response != null) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }
}
