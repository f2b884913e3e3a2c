package lanvitec.campaign

import com.lorrafen.lanvitec.model.Campaign

internal interface CampaignSelector {
    /**
     * If a rewarded campaign is available to show.
     */
    fun isAvailable(): Boolean

    /**
     * Picks from the rewarded store when true, else from the interstitial store.
     */
    fun selectCampaign(rewarded: Boolean): Campaign?

    fun onCampaignShown(campaign: Campaign)

    fun onCampaignCompleted(campaign: Campaign)
}
