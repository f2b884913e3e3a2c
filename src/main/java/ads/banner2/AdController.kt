/*
 * Contract for a banner ad placed in its view, which publishes its states as an observable.
 */
package ads.banner2

import ads.impression.AdImpressionInfo
import io.reactivex.Observable

/**
 * A loaded banner ad in its view: shown, then reporting its state until destroyed.
 */
interface AdController {
    val info: AdImpressionInfo
    val isShowing: Boolean
    fun show(): Boolean
    fun destroy()
    fun observeState(): Observable<AdControllerState>
}

/**
 * BaseAd2 moves through these states in this order.
 */
enum class AdControllerState {
    DISPLAYED,
    CLICKED,
    HIDDEN,
    DESTROYED
}
