package lanvitec.campaign

import android.content.Context
import com.lorrafen.lanvitec.model.Campaign
import log.CrossPromoLog
import ads.crosspromo.model.CrossPromoTypeConfig as CampaignConfig
import com.lorrafen.lanvitec.model.HtmlCampaign
import rules.AdRules
import storage.StorageSource
import utils.isAnyDeeplinkAppAvailable
import java.util.TreeMap

/**
 * Select next campaign in rotation.
 *
 * 1) mark installed and blocked campaigns as shown
 * 2) check shown counter for each campaign
 * 3) take -1 as the limit if any campaign was never shown, else 0
 * 4) find first campaign with counter not above the limit
 */
internal class RotationCampaignStore(
    context: Context,
    storage: StorageSource,
    private val adRules: AdRules,
) : BaseCampaignStore(context, storage) {

    override fun findCampaign(sessionId: Int): Campaign? {
        return pickLeastShownCampaign()
    }

    /**
     * Rotation order is not affected here; only the impression counter is.
     */
    override fun recordImpression(campaign: Campaign, sessionId: Int) {
        storage.recordShown(campaign.id)
        CrossPromoLog.d("Campaign ${campaign.id} impressions: ${storage.impressionCount(campaign.id)}")
    }

    override fun markShown(campaign: Campaign, sessionId: Int) {
        // Rebuilds the counters, then stamps the shown campaign as 1 so it goes behind every
        // campaign still at -1 or 0.
        val shownCount = buildCountMap(config)
        shownCount[campaign.id] = 1
        storage.saveCounts(shownCount)
    }

    override fun getNextCampaign(sessionId: Int): HtmlCampaign? {
        return pickLeastShownCampaign() as? HtmlCampaign
    }

    /**
     * Map campaign id to shown counter
     */
    private fun buildCountMap(config: CampaignConfig): MutableMap<String, Int> {
        // TreeMap copies the stored counts so the edits below do not touch the storage map until
        // saveCounts.
        val shownCount = TreeMap(storage.lastShownCounts())

        // add missing campaigns with counter = -1
        config.campaigns.forEach { campaign ->
            if (!shownCount.containsKey(campaign.id)) {
                shownCount[campaign.id] = -1
            }
        }

        // drop unknown campaigns, set counter = 1 for installed or blocked campaigns
        shownCount.entries.iterator().run {
            forEach { entry ->
                val campaign = config.campaignById(entry.key)
                if (campaign == null) {
                    // Removes through the iterator; removing from the map during forEach would
                    // throw ConcurrentModificationException.
                    remove()
                    return@forEach
                }

                // Installed or blocked campaigns are forced to 1 so they never win the rotation.
                if (isEligible(campaign)) {
                    entry.setValue(1)
                }
            }
        }

        // if all counters are 1 - set counter = 0 for campaigns that are neither installed nor blocked
        if (shownCount.all { (_, count) -> count == 1 }) {
            shownCount.forEach { (id, _) ->
                val campaign = config.campaignById(id)
                if (campaign != null && !isEligible(campaign)) {
                    shownCount[id] = 0
                }
            }
        }

        return shownCount
    }

    /**
     * Pick first campaign with the lowest shown counter
     */
    private fun pickLeastShownCampaign(): Campaign? {
        val config = config
        // A disabled or non-rotating config yields null from both findCampaign and
        // getNextCampaign.
        if (!config.enabled || !config.rotationEnabled) {
            return null
        }

        val shownCount = buildCountMap(config)

        // if any has -1 - this will be taken as min, else 0
        val minCount = if (shownCount.containsValue(-1)) -1 else 0

        return config.campaigns.firstOrNull {
            (shownCount[it.id] ?: -1) <= minCount
        }
    }

    private fun isEligible(campaign: Campaign): Boolean =
        context.isAnyDeeplinkAppAvailable(campaign.deeplink) ||
                (campaign is HtmlCampaign && adRules.isBlocked(campaign))
}
