/*
 * Contract for keeping upcoming web campaigns ready on the device; applyCampaigns hands over the
 * list to keep.
 */
package history

import com.lorrafen.lanvitec.model.HtmlCampaign

/**
 * Keeps the web campaigns that may come next ready on the device.
 */
internal interface CampaignStorage {

    /**
     * True when [campaign] is kept and can be shown from the device.
     */
    fun canShow(campaign: HtmlCampaign): Boolean

    fun applyCampaigns(campaigns: List<HtmlCampaign>)
}
