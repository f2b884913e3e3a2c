/*
 * Builds the partner lists by reflecting over the AdNetwork enum and signals whether its list
 * version is newer than the stored one. Consentable constants are split: IAB partners keep name
 * and vendor ID, and the rest keep name, text resources and policy URL. Everything runs once in
 * init. A missing member or failed cast stops the block and is logged, leaving updates with no
 * terminal signal.
 */
package app.ads.partners

import com.lorrafen.ads.AdNetwork
import consent6.DefaultConfig as ConsentLogger
import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject

class AdsPartnerListLoader(
    private val settings: AdsPartnerSettings
) : AdsPartnerList {

    private val updateSubject: MaybeSubject<Unit> = MaybeSubject.create()

    override val iabPartners: MutableList<AdsIabPartnerData> = mutableListOf()
    override val boolPartners: MutableList<AdsBoolPartnerData> = mutableListOf()

    override val updates: Maybe<Unit> = updateSubject

    init {
        // A failure partway through keeps whatever partners were already added to the lists.
        kotlin.runCatching {
            val partnerClass = AdNetwork::class.java
            // VERSION is read as a static field, hence getInt(null) below.
            val versionField = partnerClass.getField("VERSION")
            val isConsentableMethod = partnerClass.getMethod("isConsentable")
            val isIabPartnerMethod = partnerClass.getMethod("isIabPartner")
            val valueMethod = partnerClass.getMethod("getValue")
            val titleResIdMethod = partnerClass.getMethod("getTitleResId")
            val descriptionResIdMethod = partnerClass.getMethod("getDescriptionResId")
            val policyUrlMethod = partnerClass.getMethod("getPrivacyPolicyUrl")
            val iabVendorIdMethod = partnerClass.getMethod("getIabVendorId")

            partnerClass.enumConstants
                .filter { isConsentableMethod.invoke(it) as Boolean }
                .forEach { partner ->
                    if (isIabPartnerMethod.invoke(partner) as Boolean) {
                        iabPartners.add(AdsIabPartnerData(
                            valueMethod.invoke(partner) as String,
                            iabVendorIdMethod.invoke(partner) as Int))
                    } else {
                        boolPartners.add(AdsBoolPartnerData(
                            valueMethod.invoke(partner) as String,
                            titleResIdMethod.invoke(partner) as Int,
                            descriptionResIdMethod.invoke(partner) as Int,
                            policyUrlMethod.invoke(partner) as String))
                    }
                }

            val partnerListVersion = versionField.getInt(null)
            // Only a strictly higher version is stored and announced. Stored 3 with VERSION 4
            // stores 4 and emits success, while an equal or lower value completes updates with no
            // value.
            if (partnerListVersion > settings.adsPartnerListVersion.get()) {
                settings.adsPartnerListVersion.set(partnerListVersion)
                updateSubject.onSuccess(Unit)
            } else {
                updateSubject.onComplete()
            }

            ConsentLogger.info("boolPartners = ${boolPartners.size}, iabPartners = ${iabPartners.size}")
        }.onFailure {
            ConsentLogger.error("Can't extract ads partner list info: ${it.message}")
        }
    }
}
