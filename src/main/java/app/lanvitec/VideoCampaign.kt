package app.lanvitec

class VideoCampaign : Campaign2() {
    @tf.c_2("campaign_url")
    val campaignUrl: String? = null
}
