/*
 * Turns cross-promotion campaign callbacks into named analytics events, each built with
 * Event.EventBuilder and sent through the AdsConfig tracker. Per-campaign events carry the id, the
 * app package, the impression count read from LanviTecStorage at send time, and a 1/0 rewarded
 * flag. Two pieces of state gate the events: requestSent lets the non-rewarded request event go
 * out once per session, and the click fields let a miss click count only within two seconds of
 * onClick.
 */
package bratazo

import android.os.SystemClock
import analytics.events2.Event
import cache.CampaignException
import com.lorrafen.lanvitec.model.Campaign
import crosspromostorage.LanviTecStorage
import events2.AdsConfig
import request.CampaignRequest
import app.session.SessionState
import app.session.SessionTracker

/**
 * Cross Promo [CampaignListener] implementation for analytics.
 */
internal class CampaignStatusTracker(
    private val counter: LanviTecStorage,
    private val tracker: AdsConfig,
    sessionTracker: SessionTracker
) : CampaignListener {

    companion object {
        /**
         * Window in milliseconds, compared against SystemClock.elapsedRealtime, which keeps
         * counting through device sleep and ignores wall-clock changes.
         */
        private const val RECENT_CLICK_PERIOD = 2 * 1000
    }

    /**
     * The first non-rewarded onRequested call sets this, and it is cleared only when a session
     * reaches STARTED; rewarded requests never read or set it.
     */
    private var requestSent = false
    /**
     * onClick sets clickPending and clickTime together, and onMissClick clears both together.
     */
    private var clickPending = false
    private var clickTime: Long = 0

    /**
     * flatMap merges the state streams of every session emitted, so a start in any session reaches
     * the filter, not only a start in the first session.
     */
    init {
        // A new started session allows the non-rewarded request event to be sent again
        sessionTracker
            .sessionObservable()
            .flatMap { session -> session.stateObservable() }
            .filter { state -> state == SessionState.STARTED }
            .doOnNext { requestSent = false }
            .subscribe()
    }

    /**
     * Sends the stored cache error count for the request's id; errorCode is 0 whenever the error
     * is not a CampaignException.
     */
    override fun onCacheError(request: CampaignRequest, error: Throwable) {
        Event.EventBuilder(name = "ad_lanvitec_cache_error_threshold")
            .putString(CampaignParam.id, request.id)
            .putInt(CampaignParam.errorCount, counter.cacheErrorCount(request.id))
            .putInt(
                CampaignParam.errorCode,
                (error as? CampaignException)?.errorCode ?: 0
            )
            .putInt(CampaignParam.rewarded, if (request.isRewarded) 1 else 0)
            .build()
            .send(tracker)
    }

    override fun onRequested(rewarded: Boolean) {
        // Example: two non-rewarded calls in one session send one event, while two rewarded calls
        // send two.
        if (!rewarded) {
            if (requestSent) return
            requestSent = true
        }
        Event.EventBuilder(name = "ad_lanvitec_requested")
            .putInt(CampaignParam.rewarded, if (rewarded) 1 else 0)
            .build()
            .send(tracker)
    }

    /**
     * Unlike the other events, this one sends count, statusCode and errorCode as strings, while
     * rewarded stays an int.
     */
    override fun trackStatus(campaign: Campaign, statusCode: Int, errorCode: Int) {
        Event.EventBuilder(name = "ad_lanvitec_trackStatus")
            .putString(CampaignParam.id, campaign.id)
            .putString(CampaignParam.app, campaign.appPackageName)
            .putString(CampaignParam.count, counter.impressionCount(campaign.id).toString())
            .putString(CampaignParam.statusCode, statusCode.toString())
            .putString(CampaignParam.errorCode, errorCode.toString())
            .putInt(CampaignParam.rewarded, if (campaign.isRewarded) 1 else 0)
            .build()
            .send(tracker)
    }

    override fun onMissClick(campaign: Campaign) {
        // Example: onClick at elapsed time 10000 and a miss click at 11500 give 1500 < 2000, so
        // the event is sent; at 12000 the strict comparison fails and nothing is sent.
        if (clickPending && SystemClock.elapsedRealtime() - clickTime < RECENT_CLICK_PERIOD) {
            Event.EventBuilder(name = "ad_lanvitec_missclick")
                .putString(CampaignParam.id, campaign.id)
                .putString(CampaignParam.app, campaign.appPackageName)
                .putString(CampaignParam.count, counter.impressionCount(campaign.id).toString())
                .putInt(CampaignParam.rewarded, if (campaign.isRewarded) 1 else 0)
                .build()
                .send(tracker)
        }
        // The reset runs whether or not the event was sent, so one click produces at most one
        // miss-click event.
        clickPending = false
        clickTime = 0
    }

    override fun onClose(campaign: Campaign) {
        Event.EventBuilder(name = "ad_lanvitec_close")
            .putString(CampaignParam.id, campaign.id)
            .putString(CampaignParam.app, campaign.appPackageName)
            .putString(CampaignParam.count, counter.impressionCount(campaign.id).toString())
            .putInt(CampaignParam.rewarded, if (campaign.isRewarded) 1 else 0)
            .build()
            .send(tracker)
    }

    override fun onShow(campaign: Campaign) {
        Event.EventBuilder(name = "ad_lanvitec_show")
            .putString(CampaignParam.id, campaign.id)
            .putString(CampaignParam.app, campaign.appPackageName)
            .putString(CampaignParam.count, counter.impressionCount(campaign.id).toString())
            .putInt(CampaignParam.rewarded, if (campaign.isRewarded) 1 else 0)
            .build()
            .send(tracker)
    }

    override fun onClick(campaign: Campaign) {
        // Recorded before the event is sent; this opens the window that onMissClick checks.
        clickPending = true
        clickTime = SystemClock.elapsedRealtime()
        Event.EventBuilder(name = "ad_lanvitec_click")
            .putString(CampaignParam.id, campaign.id)
            .putString(CampaignParam.app, campaign.appPackageName)
            .putString(CampaignParam.count, counter.impressionCount(campaign.id).toString())
            .putInt(CampaignParam.rewarded, if (campaign.isRewarded) 1 else 0)
            .build()
            .send(tracker)
    }
}
