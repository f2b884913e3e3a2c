/*
 * Campaign variant that adds a dialog's title, message and close and action button labels, on top
 * of the inherited base fields.
 */
package app.lanvitec

import com.google.gson.annotations.SerializedName

class DialogCampaign2 : Campaign2() {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("close_btn")
    val closeBtn: String? = null

    @SerializedName("action_btn")
    val actionBtn: String? = null
}
