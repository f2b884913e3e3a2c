/*
 * Ties IronSource's single global rewarded listener to the ad that is showing. show points the
 * listener at this ad before asking IronSource to play, and the listener turns open, reward and
 * close into states 3, 6 and 7.
 */
package ads.ironsource

import ads.impression.AdImpressionInfo
import android.app.Activity
import app.session.SessionTracker
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import rewarded.events.RewardedPlacementReporter

/**
 * Rewarded ad shown through IronSource's rewarded video; while it shows, the provider's listener
 * passes IronSource's callbacks to it.
 */
internal class RewardedIronSourceAd(
    info: AdImpressionInfo,
    callbacks: RewardedPlacementReporter,
    sessionTracker: SessionTracker,
    private val listener: RewardedVideoEvents,
) : RewardedImpl(info, callbacks, sessionTracker) {

    override fun show(placement: String, activity: Activity): Boolean =
        if (super.show(placement, activity)) {
            // Set before the show call so that the open callback already reaches this ad. It stays
            // set until another ad's show replaces it.
            listener.ad = this
            IronSource.showRewardedVideo(placement)
            true
        } else false
}

/**
 * IronSource's rewarded video listener: each callback becomes a state of the ad showing (3 shown,
 * 6 rewarded, 7 closed).
 */
internal class RewardedVideoEvents : RewardedVideoListener {
    /**
     * While this is null, callbacks are dropped.
     */
    var ad: RewardedImpl? = null

    override fun onRewardedVideoAdOpened() {
        ad?.setState(3)
    }

    override fun onRewardedVideoAdRewarded() {
        ad?.setState(6)
    }

    override fun onRewardedVideoAdClosed() {
        ad?.setState(7)
    }
}
