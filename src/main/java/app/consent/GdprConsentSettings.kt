/*
 * Brings the generic consent settings, the vendor list settings and the ads partner settings
 * together into one stored GDPR record, and adds two values of its own.
 */
package app.consent

import app.ads.partners.AdsPartnerSettings
import com.f2prateek.rx.preferences2.Preference
import consent.vendorlist.VendorListSettings
import consent5.ConsentSettings

/**
 * Stored GDPR consent: its status, the vendor and partner choices behind it, the vendor list it was
 * given for, and the IAB TCF string.
 */
interface GdprConsentSettings : ConsentSettings<ConsentStatus2>, VendorListSettings, AdsPartnerSettings {
    val stateInfo: Preference<GdprConsentStateInfo>
    val iabTcfString: Preference<String>
}
