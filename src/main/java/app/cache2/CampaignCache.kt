package app.cache2

import app.campaign.CampaignCacheState
import campaign.Campaign

/**
 * Provides cache data of campaign
 */
internal interface CampaignCache {

    /**
     * Checks if campaign cached
     */
    fun isCached(campaign: Campaign): Boolean

    /**
     * Update cache state of campaign.
     *
     * @param campaignCacheState state of campaign cache.
     */
    fun updateCacheState(
        campaign: Campaign,
        campaignCacheState: CampaignCacheState
    ): io.reactivex.Completable

}
