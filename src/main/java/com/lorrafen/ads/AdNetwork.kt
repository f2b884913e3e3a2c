/*
 * Describes every ad network the app recognizes: its wire value, SDK version text, optional IAB
 * vendor id, optional consent string resources, privacy policy link and whether consent can be
 * asked for it. fromValue maps a string to an entry and falls back to UNKNOWN. trim maps a
 * suffixed entry to the entry named by the text before its first underscore. Several entries copy
 * version, vendor id and policy link from a base entry, and reading a base's fields during enum
 * initialization only works because each base is declared above its copies.
 */
package com.lorrafen.ads

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.unity3d.player.R

/**
 * Supported ad networks with versions and consent info.
 */
@Keep
enum class AdNetwork(
    val value: String,
    val version: String,
    val iabVendorId: Int? = null,
    val isIabPartner: Boolean = iabVendorId != null,
    @StringRes
    val titleResId: Int? = null,
    @StringRes
    val descriptionResId: Int? = null,
    val privacyPolicyUrl: String,
    val isConsentable: Boolean
) {
    /**
     * No entry passes isIabPartner, so it is true exactly where an iabVendorId is given, as here,
     * and false for entries without one.
     */
    AMAZON(
        value = "amazon",
        version = "[sdk:9.3.0, ironsource_adapter:4.3.0]",
        iabVendorId = 793,
        privacyPolicyUrl = "https://aws.amazon.com/privacy/",
        isConsentable = true,
    ),
    /**
     * Takes its data from the entry above, which must stay declared first or its fields are not
     * yet set, and differs only in value and isConsentable. isIabPartner is still true because the
     * copied vendor id is not null.
     */
    AMAZON_STATIC(
        value = "amazon-static",
        version = AMAZON.version,
        iabVendorId = AMAZON.iabVendorId,
        privacyPolicyUrl = AMAZON.privacyPolicyUrl,
        isConsentable = false
    ),
    /**
     * Gives consent string resources instead of a vendor id, so isIabPartner is false while
     * isConsentable is true.
     */
    APPLOVIN(
        value = "applovin",
        version = "[sdk:11.1.1, ironsource_adapter:4.3.29.1]",
        titleResId = R.string.applovin_consent_title,
        descriptionResId = R.string.applovin_consent_description,
        privacyPolicyUrl = "https://www.applovin.com/privacy",
        isConsentable = true
    ),
    /**
     * Its value has no underscore, so trim returns this entry itself. titleResId and
     * descriptionResId are not copied and stay null.
     */
    APPLOVIN_MAX(
        value = "applovinmax",
        version = APPLOVIN.version,
        privacyPolicyUrl = APPLOVIN.privacyPolicyUrl,
        isConsentable = false
    ),
    FACEBOOK(
        value = "facebook",
        version = "6.8.0",
        titleResId = R.string.facebook_consent_title,
        descriptionResId = R.string.facebook_consent_description,
        privacyPolicyUrl = "https://www.facebook.com/about/privacy/",
        isConsentable = true
    ),
    /**
     * Base for ADMOB_DALVAVEL, which reads version and privacyPolicyUrl from it, so this entry
     * must stay declared before that one.
     */
    ADMOB(
        value = "admob",
        version = "20.5.0",
        titleResId = R.string.admob_consent_title,
        descriptionResId = R.string.admob_consent_description,
        privacyPolicyUrl = "https://www.google.com/policies/privacy/",
        isConsentable = true
    ),
    /**
     * ADMOB has no iabVendorId, so this copies null, and isIabPartner, computed from it, stays
     * false. UNITY_DALVAVEL gets null the same way from UNITY.
     */
    ADMOB_DALVAVEL(
        value = "admob_dalvavel",
        version = ADMOB.version,
        iabVendorId = ADMOB.iabVendorId,
        privacyPolicyUrl = ADMOB.privacyPolicyUrl,
        isConsentable = false
    ),
    /**
     * Consentable with a vendor id but no string resources. isConsentable does not depend on
     * titleResId or descriptionResId, so consumers must accept consentable entries whose resource
     * ids are null.
     */
    MITERIX(
        value = "miterix",
        version = "8.1.2",
        iabVendorId = 262,
        privacyPolicyUrl = "https://www.fyber.com/services-privacy-statement/",
        isConsentable = true
    ),
    /**
     * Shares its base's iabVendorId, so a lookup by vendor id alone cannot tell these two entries
     * apart.
     */
    MITERIX_DALVAVEL(
        value = "miterix_dalvavel",
        version = MITERIX.version,
        iabVendorId = MITERIX.iabVendorId,
        privacyPolicyUrl = MITERIX.privacyPolicyUrl,
        isConsentable = false
    ),
    IRONSOURCE(
        value = "ironsource",
        version = "[sdk:7.1.15, max_adapter:7.1.14.0.1]",
        titleResId = R.string.ironsource_consent_title,
        descriptionResId = R.string.ironsource_consent_description,
        privacyPolicyUrl = "https://developers.ironsrc.com/ironsource-mobile/air/ironsource-mobile-privacy-policy/",
        isConsentable = true
    ),
    MOPUB(
        value = "mopub",
        version = "5.18.0.5",
        titleResId = R.string.mopub_consent_title,
        descriptionResId = R.string.mopub_consent_description,
        privacyPolicyUrl = "https://www.mopub.com/legal/privacy/",
        isConsentable = true
    ),
    SMAATO(
        value = "smaato",
        version = "21.6.7",
        iabVendorId = 82,
        privacyPolicyUrl = "https://www.smaato.com/privacy/",
        isConsentable = true
    ),
    SMAATO_DALVAVEL(
        value = "smaato_dalvavel",
        version = SMAATO.version,
        iabVendorId = SMAATO.iabVendorId,
        privacyPolicyUrl = SMAATO.privacyPolicyUrl,
        isConsentable = false
    ),
    UNITY(
        value = "unity",
        version = "3.7.5",
        titleResId = R.string.unity_consent_title,
        descriptionResId = R.string.unity_consent_description,
        privacyPolicyUrl = "https://unity3d.com/legal/privacy-policy",
        isConsentable = true
    ),
    UNITY_DALVAVEL(
        value = "unity_dalvavel",
        version = UNITY.version,
        iabVendorId = UNITY.iabVendorId,
        privacyPolicyUrl = UNITY.privacyPolicyUrl,
        isConsentable = false
    ),
    YANDEX(
        value = "yandex",
        version = "4.5.0",
        titleResId = R.string.yandex_consent_title,
        descriptionResId = R.string.yandex_consent_description,
        privacyPolicyUrl = "https://yandex.com/legal/confidential/",
        isConsentable = true
    ),
    /**
     * version is free text, either one number or a bracketed list of component versions, so it
     * cannot be read as a single version.
     */
    MYTARGET(
        value = "mytarget",
        version = "[sdk:5.14.4, max_adapter:5.14.4.3, ironsource_adapter:4.1.12]",
        titleResId = R.string.mytarget_consent_title,
        descriptionResId = R.string.mytarget_consent_description,
        privacyPolicyUrl = "https://legal.my.com/us/games/privacy/",
        isConsentable = true
    ),
    PUBNATIVE(
        value = "pubnative",
        version = "[sdk:2.9.0, max_adapter:2.9.0.0]",
        iabVendorId = 512,
        privacyPolicyUrl = "https://pubnative.net/privacy-policy/",
        isConsentable = true
    ),
    VERIZON(
        value = "verizon",
        version = "[sdk:1.14.0, max_adapter:1.14.0.5]",
        iabVendorId = 25,
        privacyPolicyUrl = "https://www.verizonmedia.com/policies/ie/en/verizonmedia/privacy/index.html",
        isConsentable = true
    ),
    BIDMACHINE(
        value = "bidmachine",
        version = "1.8.0",
        iabVendorId = 736,
        privacyPolicyUrl = "https://bidmachine.io/privacy-policy/",
        isConsentable = true
    ),
    BIDMACHINE_DALVAVEL(
        value = "bidmachine_dalvavel",
        version = BIDMACHINE.version,
        iabVendorId = BIDMACHINE.iabVendorId,
        privacyPolicyUrl = BIDMACHINE.privacyPolicyUrl,
        isConsentable = false
    ),
    INMOBI(
        value = "inmobi",
        version = "[sdk:10.0.3, max_adapter:10.0.3.1, ironsource_adapter:4.3.13]",
        iabVendorId = 333,
        privacyPolicyUrl = "https://www.inmobi.com/privacy-policy/",
        isConsentable = true
    ),
    VUNGLE(
        value = "vungle",
        version = "[sdk:6.10.4, max_adapter:6.10.4.0]",
        titleResId = R.string.vungle_consent_title,
        descriptionResId = R.string.vungle_consent_description,
        privacyPolicyUrl = "https://vungle.com/privacy/",
        isConsentable = true
    ),
    OGURY(
        value = "ogury",
        version = "[sdk:5.1.0, max_adapter:5.0.10.0, ironsource_adapter:5.1.0.1]",
        iabVendorId = 31,
        privacyPolicyUrl = "https://ogury.com/privacy-policy/",
        isConsentable = true
    ),
    TIKTOK(
        value = "tiktok",
        version = "[sdk:4.1.1.9, max_adapter:4.1.1.9.0, ironsource_adapter:4.3.10]",
        titleResId = R.string.tiktok_consent_title,
        descriptionResId = R.string.tiktok_consent_description,
        privacyPolicyUrl = "https://www.pangleglobal.com/privacy",
        isConsentable = true
    ),
    /**
     * Has neither a vendor id nor consent strings and is not consentable, so both isIabPartner and
     * isConsentable are false for it.
     */
    DRARATIX(
        value = "draratix",
        version = "[sdk:6.0.1.0, max_adapter:6.0.1.0, ironsource_adapter:4.1.10]",
        privacyPolicyUrl = "https://www.draratix.com/pp",
        isConsentable = false
    ),
    MINTEGRAL(
        value = "mintegral",
        version = "[sdk:16.0.11, max_adapter:16.0.11.0]",
        titleResId = R.string.mintegral_consent_title,
        descriptionResId = R.string.mintegral_consent_description,
        privacyPolicyUrl = "https://www.mintegral.com/en/privacy/",
        isConsentable = true
    ),
    /**
     * Like DEBUG and UNKNOWN below, has no vendor id or consent strings and is not consentable.
     */
    LANVITEC(
        value = "lanvitec",
        version = "3.28.0",
        privacyPolicyUrl = "https://studio.example/privacy",
        isConsentable = false
    ),
    DEBUG(
        value = "debug",
        version = "3.29.0",
        privacyPolicyUrl = "https://studio.example/privacy",
        isConsentable = false
    ),
    /**
     * Returned by fromValue, and so by fromName and trim, for any string that matches no value.
     * fromValue("unknown") also lands here.
     */
    UNKNOWN(
        value = "unknown",
        version = "unknown",
        privacyPolicyUrl = "https://studio.example/privacy#appendix_a",
        isConsentable = false
    );

    /**
     * Helper function that allows to trim bidmachine_dalvavel, admob_dalvavel, etc. to bidmachine, admob, etc.
     */
    fun trim(): AdNetwork = when {
        // Only the text before the first underscore is kept, so "admob_dalvavel" becomes "admob"
        // and resolves to ADMOB. "amazon-static" uses a hyphen, so AMAZON_STATIC trims to itself.
        // If the prefix matches no entry, the result is UNKNOWN rather than an error.
        value.contains(DELIMITER) -> fromValue(value.substringBefore(DELIMITER))
        else -> this
    }

    /**
     * String templates and logging give the wire value, such as "admob_dalvavel", not the constant
     * name. Use name for the enum identifier.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        @Keep
        const val VERSION = 5

        /**
         * A Char, so contains and substringBefore use their Char overloads. Changing it changes
         * every trim result and which entries count as suffixed.
         */
        private const val DELIMITER = '_'

        /**
         * Matches against value, not the enum name: fromName("MITERIX_DALVAVEL") gives UNKNOWN,
         * while fromName("miterix_dalvavel") gives MITERIX_DALVAVEL.
         */
        fun fromName(name: String): AdNetwork = fromValue(name)

        /**
         * Scans values(), which is a new array on each call, comparing exactly and
         * case-sensitively. All values are distinct, so at most one entry matches, and no match
         * gives UNKNOWN instead of null or an exception.
         */
        fun fromValue(value: String): AdNetwork = AdNetwork.values().firstOrNull { item ->
            item.value == value
        } ?: UNKNOWN
    }
}
