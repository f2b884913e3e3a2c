package app.lanvitec

open class Campaign2 {
    @tf.c_2("s_start")
    val sStart: Int? = null

    @tf.c_2("promo_type")
    private val promoType: String? = null

    @tf.c_2("promo_id")
    val promoId: String? = null

    @tf.c_2("s_interval")
    val sInterval: Int? = null

    @tf.c_2("s_count")
    val sCount: Int? = null

    @tf.c_2("app_package_name")
    val appPackageName: String? = null

    @tf.c_2("click_url")
    val clickUrl: String? = null

    @tf.c_2("impression_url")
    val impressionUrl: String? = null

    @tf.c_2("close_timer")
    val closeTimer: Long? = null
}
