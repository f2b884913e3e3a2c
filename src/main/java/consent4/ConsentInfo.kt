/*
 * Immutable snapshot of the consent stores, with per-network lookups on top.
 */
package consent4

import app.consent.ConsentStatus2
import consent.ccpa.UsPrivacyStatus
import gdpr.Region

/**
 * One reading of every consent store, handed to the ad networks.
 */
data class ConsentInfo(
    val adsConsent: Boolean,
    val region: Region,
    val isCcpaApplies: Boolean,
    val ccpaState: UsPrivacyStatus,
    val ccpaString: String,
    val isGdprApplies: Boolean,
    val gdprState: ConsentStatus2,
    val tcfString: String,
    val vendorConsents: Map<String, Boolean>,
    val partnerConsents: Map<String, Boolean>
) {

    /** Facebook's limited data use applies where CCPA applies and the user opted out. */
    val isLduRequired: Boolean
        get() = isCcpaApplies && ccpaState.optOut

    /** A network's own choice (partner list, then IAB vendor list) wins over the overall consent. */
    fun isNetworkConsented(network: String): Boolean =
        partnerConsents[network] ?: vendorConsents[network] ?: adsConsent

    /**
     * Gives the same answer as isNetworkConsented. Example: a partner map of {x=false} and a
     * vendor map of {x=true} give false for x; a network in neither map gets adsConsent.
     */
    fun hasConsentFor(network: String): Boolean = isNetworkConsented(network)
}
