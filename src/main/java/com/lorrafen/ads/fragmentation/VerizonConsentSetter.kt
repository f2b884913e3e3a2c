/*
 * Builds Verizon data-privacy settings from a ConsentInfo, carrying over GDPR scope, the TCF
 * consent string and the CCPA string, and installs them globally on VASAds.
 */
package com.lorrafen.ads.fragmentation

import com.verizon.ads.DataPrivacy
import com.verizon.ads.VASAds
import consent4.ConsentInfo

internal object VerizonConsentSetter : (ConsentInfo) -> Unit {
    override fun invoke(consentAds: ConsentInfo) {
        val builder = DataPrivacy.Builder().setGdprScope(consentAds.isGdprApplies)
            .setGdprConsent(consentAds.tcfString).setCcpaPrivacy(consentAds.ccpaString)
        VASAds.setDataPrivacy(builder.build())
    }
}
