/*
 * Base Gson model for one promotion entry: schedule counts and interval, target package, click and
 * impression URLs, and a close timer. Every field is nullable, so a missing key stays null.
 */
package app.lanvitec

import com.google.gson.annotations.SerializedName

open class Campaign2 {
    @SerializedName("s_start")
    val sStart: Int? = null

    /**
     * Private, so nothing outside this class reads it.
     */
    @SerializedName("promo_type")
    private val promoType: String? = null

    @SerializedName("promo_id")
    val promoId: String? = null

    @SerializedName("s_interval")
    val sInterval: Int? = null

    @SerializedName("s_count")
    val sCount: Int? = null

    @SerializedName("app_package_name")
    val appPackageName: String? = null

    @SerializedName("click_url")
    val clickUrl: String? = null

    @SerializedName("impression_url")
    val impressionUrl: String? = null

    @SerializedName("close_timer")
    val closeTimer: Long? = null
}
