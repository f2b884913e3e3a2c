package app.lanvitec

class DialogCampaign2 : Campaign2() {
    @tf.c_2("title")
    val title: String? = null

    @tf.c_2("message")
    val message: String? = null

    @tf.c_2("close_btn")
    val closeBtn: String? = null

    @tf.c_2("action_btn")
    val actionBtn: String? = null
}
