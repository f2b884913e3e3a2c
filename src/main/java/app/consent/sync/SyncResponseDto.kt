/*
 * Models the consent sync response for Gson: an optional consent_ads object holding optional TCF
 * and CCPA strings. Both are plain classes with hand-written equals, hashCode and toString that
 * work on field values, so two responses carrying the same strings compare equal.
 */
package app.consent.sync

import com.google.gson.annotations.SerializedName

/**
 * Extracted data models from server's response.
 */
internal class SyncResponseDto {

    /**
     * Data of ConsentStrings.
     */
    class ConsentAdsDto {
        /**
         * Consent string related to GDPR.
         */
        @SerializedName("tcf_string")
        var tcfString: String? = null

        /**
         * Consent string related to CCPA.
         */
        @SerializedName("ccpa_string")
        var ccpaString: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConsentAdsDto) return false
            if (tcfString != other.tcfString) return false
            if (ccpaString != other.ccpaString) return false
            return true
        }

        override fun hashCode(): Int {
            // The two hashes are combined as tcf * 31 + ccpa, with 0 for null, which matches
            // equals; both strings null gives 0.
            return (tcfString?.hashCode() ?: 0) * 31 + (ccpaString?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "ConsentAdsDto(" +
                    "tcfString=$tcfString, " +
                    "ccpaString=$ccpaString)"
        }
    }

    /**
     * Data of ConsentStrings.
     */
    @SerializedName("consent_ads")
    val consentAdsData: ConsentAdsDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncResponseDto) return false
        if (consentAdsData != other.consentAdsData) return false
        return true
    }

    override fun hashCode(): Int {
        // A missing consent_ads object hashes to 0, consistent with equals treating two null
        // objects as equal.
        return consentAdsData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SyncResponseDto(consentAdsData=$consentAdsData)"
    }
}
