/*
 * Declares how a caller looks up the cache state of an HtmlCampaign's files.
 */
package campaigncache

import app.campaign.CampaignCacheState
import com.lorrafen.lanvitec.model.HtmlCampaign

/**
 * Where a web campaign's files are kept on the device.
 */
interface CampaignCacheProvider {

    fun getCacheState(campaign: HtmlCampaign): CampaignCacheState
}
