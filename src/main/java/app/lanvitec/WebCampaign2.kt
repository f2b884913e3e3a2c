/*
 * Open campaign variant that adds one URL from campaign_url and can itself be subclassed.
 */
package app.lanvitec

import com.google.gson.annotations.SerializedName

open class WebCampaign2 : Campaign2() {
    @SerializedName("campaign_url")
    val campaignUrl: String? = null
}
