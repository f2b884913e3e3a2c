/*
 * Describes the request body for consent syncing as Gson data classes: the top level carries the
 * ConsentEasy state, the ads consent state, and the app, build, OS and module version strings,
 * with nested classes for each consent part. SerializedName fixes the JSON keys, so renaming a
 * Kotlin property leaves the wire format as it is, while editing an annotation changes it. The
 * GDPR and CCPA parts are nullable, and with default Gson settings a null part is left out of the
 * JSON. Flags such as the region, limit ad tracking and the CCPA state are sent as Ints, and all
 * dates as Strings whose format is not fixed here.
 */
package app.consent.sync

import com.google.gson.annotations.SerializedName

/**
 * Data of Consents relevant for syncing.
 */
internal data class SyncRequestDto(
    /**
     * Data of ConsentEasy.
     */
    @SerializedName("consent_easy")
    val consentEasyData: ConsentEasyDto,
    /**
     * Data of ConsentAdsState.
     */
    @SerializedName("consent_ads")
    val consentAdsData: ConsentAdsDto,

    @SerializedName("app_version")
    val appVersion: String,

    @SerializedName("build_number")
    val buildNumber: String,

    @SerializedName("os_version")
    val osVersion: String,

    @SerializedName("ads_module_version")
    val moduleVersion: String,
) {

    /**
     * Data of ConsentAdsState of User.
     */
    data class ConsentAdsDto(
        /**
         * GDPR related data.
         */
        @SerializedName("gdpr")
        val gdprData: GdprDto?,
        /**
         * CCPA related data.
         */
        @SerializedName("ccpa")
        val ccpaData: CcpaDto?,
        /**
         * Region where ads SDK applies private policies.
         */
        @SerializedName("applies")
        val region: Int,
        /**
         * Limit ad tracking flag.
         */
        @SerializedName("limit_ad_tracking")
        val lat: Int,
    ) {

        /**
         * GDPR consent details: the purpose and vendor consents and legitimate interests are sent
         * as Strings, and the partner list is a map of String keys to Int values, written under
         * the JSON key "bool".
         */
        data class GdprDto(
            @SerializedName("vendor_list_version")
            val vendorListVersion: Int,
            @SerializedName("consent_language")
            val language: String,
            @SerializedName("purpose_consents")
            val purposeConsents: String,
            @SerializedName("purpose_legitimate_interests")
            val purposeLegitimateInterests: String,
            @SerializedName("vendor_consents")
            val vendorConsents: String,
            @SerializedName("vendor_legitimate_interests")
            val vendorLegitimateInterests: String,
            @SerializedName("bool")
            val adsPartnerListData: Map<String, Int>,
            @SerializedName("date")
            val date: String,
        )

        /**
         * CCPA details: the do-not-sell flag is serialised as an Int under "state", next to its
         * date String.
         */
        data class CcpaDto(
            @SerializedName("state")
            val isDoNotSellMyDataEnabled: Int,
            @SerializedName("date")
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
        @SerializedName("state")
        val state: Int,
        /**
         * ConsentEasy state last update date.
         */
        @SerializedName("date")
        val date: String,
    )
}
