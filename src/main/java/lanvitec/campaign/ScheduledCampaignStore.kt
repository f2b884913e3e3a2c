package lanvitec.campaign

import android.content.Context
import com.lorrafen.lanvitec.model.Campaign
import log.CrossPromoLog
import com.lorrafen.lanvitec.model.HtmlCampaign
import rules.AdRules
import storage.StorageSource
import utils.isAnyDeeplinkAppAvailable

/**
 * Select next campaigns for active sessions.
 *
 * 1) check if we didn't find a campaign on the same session
 * 2) check if we have any active campaign
 * 3) check current sessionId and frequency
 * 4) check if we have an app which is able to open deeplink
 * 5) check impressions count
 * 6) check if campaign is blocked
 */
internal class ScheduledCampaignStore(
    context: Context,
    storage: StorageSource,
    private val adRules: AdRules,
) : BaseCampaignStore(context, storage) {

    override fun findCampaign(sessionId: Int): Campaign? {
        // At most one campaign per session: once markShown stored this session id, lookups stop
        // until the id changes.
        val lastShownId = storage.lastShownId()
        if (lastShownId == sessionId) {
            // 1) No campaign on the same session
            return null
        }

        // Recorded even when the config is disabled, since it happens before the enabled check.
        storage.setActive(sessionId)

        if (!config.enabled) {
            // 2) No campaign is active
            return null
        }

        val currentId = storage.currentId()
        if (currentId == sessionId) {
            // 3) Current id matches the session id
            return null
        }

        // Returns the first match in config order; later matches are ignored.
        return config.campaigns
            .asSequence()
            // 3) Filter campaigns by frequency settings
            .filter(FrequencyFilter(sessionId))
            // 4) Keep campaigns whose application is not on device
            .filter { campaign ->
                !context.isAnyDeeplinkAppAvailable(campaign.deeplink)
            }
            // 5) Filter campaigns that have impressions count < campaignCount
            .filter { campaign ->
                storage.impressionCount(campaign.id) < campaign.count
            }
            // 6) Filter campaigns that are blocked
            .filter { campaign ->
                campaign !is HtmlCampaign || !adRules.isBlocked(campaign)
            }
            .firstOrNull()
    }

    override fun recordImpression(campaign: Campaign, sessionId: Int) {
        storage.recordShown(campaign.id)
        CrossPromoLog.d("Campaign ${campaign.id} impressions: ${storage.impressionCount(campaign.id)}")
    }

    override fun markShown(campaign: Campaign, sessionId: Int) {
        storage.markShown(sessionId)
    }

    /**
     * Unlike findCampaign, this skips the session and frequency checks and keeps only rewarded
     * campaigns, preferring the one with the lowest remainingCount.
     */
    override fun getNextCampaign(sessionId: Int): HtmlCampaign? {
        if (!config.enabled) {
            return null
        }

        return config.campaigns
            .asSequence()
            // Keep campaigns whose application is not on device
            .filter { campaign ->
                !context.isAnyDeeplinkAppAvailable(campaign.deeplink)
            }
            // Filter campaigns that have impressions count < campaignCount
            .filter { campaign ->
                storage.impressionCount(campaign.id) < campaign.count
            }
            // Keep rewarded campaigns that are not blocked
            .filter { campaign ->
                campaign is HtmlCampaign && !adRules.isBlocked(campaign)
            }
            .minByOrNull { campaign ->
                campaign.remainingCount(sessionId)
            } as? HtmlCampaign
    }
}
