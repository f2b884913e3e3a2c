/*
 * Declares the callbacks for campaign requests, status reports, shows, clicks, miss clicks and
 * closes, plus one for a cache error that receives the failed request and its error.
 */
package bratazo

import com.lorrafen.lanvitec.model.Campaign
import request.CampaignRequest

internal interface CampaignListener {

    fun onRequested(rewarded: Boolean)
    fun trackStatus(campaign: Campaign, statusCode: Int, errorCode: Int)
    fun onMissClick(campaign: Campaign)
    fun onClose(campaign: Campaign)
    fun onShow(campaign: Campaign)
    fun onClick(campaign: Campaign)
    fun onCacheError(request: CampaignRequest, error: Throwable)
}
