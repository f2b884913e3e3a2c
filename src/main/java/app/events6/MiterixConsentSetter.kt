package app.events6

import ads.consent.AdsConsentModule
import com.lorrafen.ads.AdNetwork
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import consent4.ConsentInfo

/**
 * Pushes consent, the TCF string and the CCPA string to Miterix on each consent emission.
 */
object MiterixConsentSetter : (ConsentInfo) -> Unit {

    override fun invoke(consent: ConsentInfo) {
        val network = AdNetwork.MITERIX
        val isConsented = consent.isNetworkConsented(network.value)
        AdsConsentModule.d { "$network - TCF: ${consent.tcfString}, CCPA: ${consent.ccpaString}, consent: $isConsented." }
        InneractiveAdManager.setGdprConsent(isConsented)
        // Both privacy strings are forwarded as received, alongside the boolean GDPR flag.
        InneractiveAdManager.setGdprConsentString(consent.tcfString)
        InneractiveAdManager.setUSPrivacyString(consent.ccpaString)
    }
}
