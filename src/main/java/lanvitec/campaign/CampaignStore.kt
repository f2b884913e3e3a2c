/*
 * Defines the per-type store contract used by CampaignManager: config updates, lookup by session
 * id, show and impression callbacks, and the next HTML candidate.
 */
package lanvitec.campaign

import com.lorrafen.lanvitec.model.Campaign
import ads.crosspromo.model.CrossPromoTypeConfig as CampaignConfig
import com.lorrafen.lanvitec.model.HtmlCampaign

internal interface CampaignStore {
    fun findCampaign(sessionId: Int): Campaign?

    fun recordImpression(campaign: Campaign, sessionId: Int)

    fun markShown(campaign: Campaign, sessionId: Int)

    fun getNextCampaign(sessionId: Int): HtmlCampaign?

    fun updateConfig(config: CampaignConfig)
}
