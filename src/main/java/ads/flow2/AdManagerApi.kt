package ads.flow2

import io.reactivex.Observable

interface AdManagerApi {
    // Show an ad instance of a corresponding type
    fun show(placement: String): Boolean
    // Notify you that the ad type becomes visible or hidden
    val visibility: Observable<Int>
    // Check if cached ad instance of a corresponding type is available
    fun hasAd(placement: String): Boolean
    // Ad screen lifecycle events
    fun pause()
    fun resume()
}
