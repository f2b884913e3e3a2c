/*
 * Callbacks for a rewarded or plain show request and for a campaign's impression, click, close and
 * failed cachings with their running count.
 */
package campaignlog

import com.lorrafen.lanvitec.model.Campaign

/**
 * Reports what happens to the cross-promo campaigns.
 */
internal interface CampaignListener {

    fun onShowRequested(rewarded: Boolean)

    fun onImpression(campaign: Campaign)

    fun onClick(campaign: Campaign)

    fun onClose(campaign: Campaign)

    fun onCacheError(campaign: Campaign, errorCount: Int)
}
