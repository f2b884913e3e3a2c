package cache

import app.campaign.CampaignCacheState
import model.CampaignData

/**
 * The interface can be used to get ad creative states.
 */
interface CampaignLoader {

    /**
     * Returns cached creative state for specified ad model.
     * @param campaign Ad data model to check.
     * @return [CampaignCacheState] of the campaign, or null if it is not cached.
     */
    fun getCampaign(campaign: CampaignData): CampaignCacheState?
}
