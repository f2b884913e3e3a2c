/*
 * Adds showing and event streams to the campaign callbacks. observeState merges interstitial and
 * rewarded events, and show passes its rewarded flag as highPriority.
 */
package lanvitec

import android.app.Activity
import io.reactivex.Observable

internal interface LanviTecInterstitial : CampaignEventListener {

    fun isAvailable(): Boolean

    fun showCampaign(activity: Activity, highPriority: Boolean): Boolean

    fun getInterstitialEvents(): Observable<Int>

    fun getRewardedEvents(): Observable<Int>

    /**
     * Interstitial and rewarded events together.
     */
    fun observeState(): Observable<Int> = Observable.merge(getInterstitialEvents(), getRewardedEvents())

    fun show(activity: Activity, rewarded: Boolean): Boolean = showCampaign(activity, rewarded)
}
