/*
 * Tracker contract: start a waterfall, run attempts one at a time, finish it, then read its data.
 */
package waterfall.tracking

import com.mopub.network.AdResponse

internal interface WaterfallTracker {
    fun setAdUnitId(adUnitId: String?)
    fun startWaterfall()
    fun finishWaterfall(errorMessage: String?)
    fun startAttempt(newResponse: AdResponse?)
    fun failAttempt(errorMessage: String)
    fun getWaterfallData(): WaterfallData?
    fun setListener(listener: WaterfallListener?)
}
