package cache

import model.CampaignData

/**
 * Adds write operations to the lookup defined by CampaignLoader.
 */
interface CampaignCache : CampaignLoader {

    /**
     * Caches specified campaigns.
     * @param campaigns Ad data model to be cached.
     */
    fun cacheCampaigns(campaigns: List<CampaignData>)

    /**
     * Removes specified campaigns.
     * @param campaigns Ad data model to be removed.
     */
    fun removeCampaigns(campaigns: List<CampaignData>)

    /**
     * Returns true if creative asset for specified campaign is cached.
     * @param campaign Ad data model to check.
     */
    fun isCached(campaign: CampaignData): Boolean
}
