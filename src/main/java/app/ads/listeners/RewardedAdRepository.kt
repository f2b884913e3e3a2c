/*
 * Wraps MoPub's rewarded ad manager behind RewardedAdSource and delegates the AdSdk calls to the
 * given delegate. A single broadcaster is registered with MoPub and fans each rewarded callback
 * out to the added listeners whose ad unit matches. On construction it also forwards activity
 * lifecycle changes from ActivityTracker to MoPub, skipping ad activities.
 */
package app.ads.listeners

import ads.session.isNotAdActivity
import com.mopub.common.MoPub
import com.mopub.common.MoPubReward
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubRewardedAdManager
import lifecycle.ActivityTracker
import app.rewarded2.DefaultRewardedAdListener
import waterfall.tracking.WaterfallListener

internal class RewardedAdRepository(
    private val delegate: AdSdk,
    private val activityTracker: ActivityTracker
) : RewardedAdSource, AdSdk by delegate {

    /**
     * Because this is a set, adding the same listener twice keeps one entry.
     */
    private val listeners: MutableSet<DefaultRewardedAdListener> = mutableSetOf()
    /**
     * Each callback reaches only listeners whose adUnitId equals the callback's ad unit. The empty
     * ad unit passed to the broadcaster itself plays no part in this routing.
     */
    private val broadcaster = object : DefaultRewardedAdListener("") {
        override fun onRewardedAdLoadSuccess(adUnitId: String) {
            listeners.forEach {
                if (it.adUnitId == adUnitId) {
                    it.onRewardedAdLoadSuccess(adUnitId)
                }
            }
        }

        override fun onRewardedAdLoadFailure(adUnitId: String, errorCode: MoPubErrorCode) {
            listeners.forEach {
                if (it.adUnitId == adUnitId) {
                    it.onRewardedAdLoadFailure(adUnitId, errorCode)
                }
            }
        }

        override fun onRewardedAdStarted(adUnitId: String) {
            listeners.forEach {
                if (it.adUnitId == adUnitId) {
                    it.onRewardedAdStarted(adUnitId)
                }
            }
        }

        override fun onRewardedAdShowError(adUnitId: String, errorCode: MoPubErrorCode) {
            listeners.forEach {
                if (it.adUnitId == adUnitId) {
                    it.onRewardedAdShowError(adUnitId, errorCode)
                }
            }
        }

        // Completion carries a set of ad units, so a listener receives it when its own unit is any
        // member of that set.
        override fun onRewardedAdCompleted(adUnitIds: Set<String>, reward: MoPubReward) {
            listeners.forEach {
                if (adUnitIds.contains(it.adUnitId)) {
                    it.onRewardedAdCompleted(adUnitIds, reward)
                }
            }
        }

        override fun onRewardedAdClicked(adUnitId: String) {
            listeners.forEach {
                if (it.adUnitId == adUnitId) {
                    it.onRewardedAdClicked(adUnitId)
                }
            }
        }

        override fun onRewardedAdClosed(adUnitId: String) {
            listeners.forEach {
                if (it.adUnitId == adUnitId) {
                    it.onRewardedAdClosed(adUnitId)
                }
            }
        }
    }

    /**
     * The subscriptions made here are not stored, so nothing in this class cancels them.
     */
    init {
        // Route the SDK's rewarded callbacks through the broadcaster
        observeEvents().subscribe { MoPubRewardedAdManager.setRewardedAdListener(broadcaster) }

        // Passes the activity that is already resumed at construction time, if any, to
        // MoPub.onResume.
        activityTracker.resumedActivity?.let {
            MoPub.onResume(it)
        }

        // Each state code is forwarded to the MoPub lifecycle call paired with it below. Unlisted
        // codes are ignored, as are activities for which isNotAdActivity is false.
        activityTracker.activityStream.filter { it.second.isNotAdActivity() }
            .subscribe { (state, activity) ->
                when (state) {
                    100 -> MoPub.onCreate(activity)
                    101 -> MoPub.onStart(activity)
                    102 -> MoPub.onResume(activity)
                    200 -> MoPub.onPause(activity)
                    201 -> MoPub.onStop(activity)
                    202 -> MoPub.onDestroy(activity)
                }
            }
    }

    /**
     * Does nothing when MoPub has no tracker container. Otherwise it sets the listener on the
     * container and on each existing tracker while holding the container's lock.
     */
    override fun setWaterfallListener(listener: WaterfallListener) {
        MoPubRewardedAdManager.getWaterfallTrackers()?.let {
            synchronized(it) {
                it.listener = listener
                it.trackers.values.forEach { tracker ->
                    tracker.setListener(listener)
                }
            }
        }
    }

    override fun addListener(listener: DefaultRewardedAdListener) {
        listeners.add(listener)
    }

    override fun getAdResponse(adUnit: String) = MoPubRewardedAdManager.getAdResponse(adUnit)

    override fun getWaterfallData(adUnit: String) = MoPubRewardedAdManager.getWaterfallData(adUnit)

    override fun showAd(adUnit: String) {
        MoPubRewardedAdManager.showAd(adUnit)
    }

    override fun removeListener(listener: DefaultRewardedAdListener) {
        listeners.remove(listener)
    }
}
