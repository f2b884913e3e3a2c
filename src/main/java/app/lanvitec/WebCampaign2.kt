package app.lanvitec

open class WebCampaign2 : Campaign2() {
    @tf.c_2("campaign_url")
    val campaignUrl: String? = null
}
