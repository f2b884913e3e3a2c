/*
 * Campaign variant that adds one URL, read from the campaign_url key.
 */
package app.lanvitec

import com.google.gson.annotations.SerializedName

class VideoCampaign : Campaign2() {
    @SerializedName("campaign_url")
    val campaignUrl: String? = null
}
