/*
 * Turns each listener callback into a named analytics event and sends it through AdsConfig,
 * logging most of them first. Impression, click and close share one path that adds the campaign
 * id, its rewarded flag, the impression count read from storage at that moment and the current
 * session's id. Show requests and cache errors build smaller events of their own.
 */
package campaignlog

import analytics.events2.Event
import app.session.SessionTracker
import com.lorrafen.lanvitec.model.Campaign
import crosspromostorage.LanviTecStorage
import events2.AdsConfig
import log.CrossPromoLog

/**
 * Sends each campaign event to [analytics] with the campaign, its impressions and the session.
 */
internal class CampaignListenerImpl(
    private val storage: LanviTecStorage,
    private val analytics: AdsConfig,
    private val sessionTracker: SessionTracker,
) : CampaignListener {

    /**
     * Sent before any campaign is involved, so only the rewarded flag travels with it.
     */
    override fun onShowRequested(rewarded: Boolean) {
        CrossPromoLog.d("Show requested, rewarded: $rewarded")
        Event.Builder("crosspromo_show_request").param("rewarded", rewarded).build().send(analytics)
    }

    override fun onImpression(campaign: Campaign) = send("crosspromo_impression", campaign)

    override fun onClick(campaign: Campaign) = send("crosspromo_click", campaign)

    override fun onClose(campaign: Campaign) = send("crosspromo_close", campaign)

    /**
     * Carries the campaign id and the error count passed in, without the impression count and
     * session that send adds, and is not logged.
     */
    override fun onCacheError(campaign: Campaign, errorCount: Int) {
        Event.Builder("crosspromo_cache_error").param("promo_id", campaign.id).param("count", errorCount).build().send(analytics)
    }

    /**
     * Reads storage and the session tracker on every call, so the event holds whatever impression
     * count storage has when it is sent: if storage holds 4, the event carries 4.
     */
    private fun send(name: String, campaign: Campaign) {
        CrossPromoLog.d("$name: ${campaign.id}")
        Event.Builder(name)
            .param("promo_id", campaign.id)
            .param("rewarded", campaign.isRewarded)
            .param("impressions", storage.impressionCount(campaign.id))
            .param("session", sessionTracker.currentSession().id)
            .build()
            .send(analytics)
    }
}
