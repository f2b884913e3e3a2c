/*
 * Keeps one tracker per ad unit id, including a null id, creating each lazily under the instance
 * lock. finishWaterfall looks up or creates the tracker and ends it with the error code's text.
 */
package waterfall.tracking

import com.mopub.mobileads.MoPubErrorCode

internal class WaterfallManager() {
    val trackers = mutableMapOf<String?, WaterfallTracker>()
    var listener: WaterfallListener? = null

    @Synchronized
    fun getTracker(adUnitId: String?): WaterfallTracker =
        trackers.getOrPut(adUnitId) {
            WaterfallTrackerImpl().apply {
                setAdUnitId(adUnitId)
                // The listener is copied at creation, so assigning listener later never reaches
                // trackers that already exist.
                setListener(this@WaterfallManager.listener)
            }
        }

    fun finishWaterfall(adUnitId: String, code: MoPubErrorCode?) {
        val tracker = getTracker(adUnitId)
        tracker.finishWaterfall(code?.toString())
    }
}
