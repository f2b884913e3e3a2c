package app.consent.sync

import tf.c_2

/**
 * Data of Consents relevant for syncing.
 */
internal data class SyncRequestDto(
    /**
     * Data of ConsentEasy.
     */
    @c_2("consent_easy")
    val consentEasyData: ConsentEasyDto,
    /**
     * Data of ConsentAdsState.
     */
    @c_2("consent_ads")
    val consentAdsData: ConsentAdsDto,

    @c_2("app_version")
    val appVersion: String,

    @c_2("build_number")
    val buildNumber: String,

    @c_2("os_version")
    val osVersion: String,

    @c_2("ads_module_version")
    val moduleVersion: String,
) {

    /**
     * Data of ConsentAdsState of User.
     */
    data class ConsentAdsDto(
        /**
         * GDPR related data.
         */
        @c_2("gdpr")
        val gdprData: GdprDto?,
        /**
         * CCPA related data.
         */
        @c_2("ccpa")
        val ccpaData: CcpaDto?,
        /**
         * Region where ads SDK applies private policies.
         */
        @c_2("applies")
        val region: Int,
        /**
         * Limit ad tracking flag.
         */
        @c_2("limit_ad_tracking")
        val lat: Int,
    ) {

        /**
         * The consent strings and the date are sent as stored; their encoding is set elsewhere.
         */
        data class GdprDto(
            @c_2("vendor_list_version")
            val vendorListVersion: Int,
            @c_2("consent_language")
            val language: String,
            @c_2("purpose_consents")
            val purposeConsents: String,
            @c_2("purpose_legitimate_interests")
            val purposeLegitimateInterests: String,
            @c_2("vendor_consents")
            val vendorConsents: String,
            @c_2("vendor_legitimate_interests")
            val vendorLegitimateInterests: String,
            @c_2("bool")
            val adsPartnerListData: Map<String, Int>,
            @c_2("date")
            val date: String,
        )

        /**
         * The field name says boolean, but the value is sent as an Int under "state".
         */
        data class CcpaDto(
            @c_2("state")
            val isDoNotSellMyDataEnabled: Int,
            @c_2("date")
            val date: String,
        )
    }

    /**
     * Data of ConsentEasy.
     */
    data class ConsentEasyDto(
        /**
         * User's ConsentEasy state.
         */
        @c_2("state")
        val state: Int,
        /**
         * ConsentEasy state last update date.
         */
        @c_2("date")
        val date: String,
    )
}
