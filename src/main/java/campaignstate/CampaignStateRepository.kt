/*
 * Keeps a per-campaign count of failed cachings in storage and acts on two thresholds taken from
 * the cross-promo config. onCacheError raises the count and tells the listener when it lands
 * exactly on the analytics threshold. isBlocked compares the count with the skip threshold, and
 * onCached sets it back to 0. Both thresholds start at 0, which turns each check off, so nothing
 * is reported or blocked until update has run.
 */
package campaignstate

import ads.crosspromo.model.CrossPromoConfigModel
import campaignlog.CampaignListener
import com.lorrafen.lanvitec.model.HtmlCampaign
import crosspromostorage.LanviTecStorage
import rules.AdRules

/**
 * Counts the failed cachings of each campaign: reported once the config's analytics threshold is
 * reached, blocked once its skip threshold is (a threshold of 0 is off).
 */
internal class CampaignStateRepository(
    private val storage: LanviTecStorage,
    private val listener: CampaignListener,
) : AdRules {

    /**
     * Written by update and read by the checks, possibly from other threads; volatile makes a new
     * value visible without locking.
     */
    @Volatile
    private var analyticsThreshold = 0

    @Volatile
    private var skipThreshold = 0

    override fun update(config: CrossPromoConfigModel) {
        analyticsThreshold = config.cacheErrorAnalyticsThreshold
        skipThreshold = config.cacheErrorSkipThreshold
    }

    /**
     * With skipThreshold 3, counts 0 to 2 let the campaign through and 3 or more block it until
     * onCached resets the count.
     */
    override fun isBlocked(campaign: HtmlCampaign): Boolean =
        skipThreshold > 0 && storage.cacheErrorCount(campaign.id) >= skipThreshold

    /**
     * Reports only when the new count equals the threshold. With a threshold of 3, the third
     * failure in a row is reported once and the fourth and later ones are not. A threshold of 0
     * never matches because the count here is at least 1.
     */
    fun onCacheError(campaign: HtmlCampaign) {
        val count = storage.cacheErrorCount(campaign.id) + 1
        storage.setCacheErrorCount(campaign.id, count)
        if (count == analyticsThreshold) listener.onCacheError(campaign, count)
    }

    /**
     * Clearing the count unblocks the campaign and lets a later run of failures reach the
     * analytics threshold again.
     */
    fun onCached(campaign: HtmlCampaign) = storage.setCacheErrorCount(campaign.id, 0)
}
