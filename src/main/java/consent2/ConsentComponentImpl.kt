/*
 * Builds every consent store once, at construction, and exposes them through the ConsentComponent
 * getters. Most stores wrap a ConsentStorage over one shared RxSharedPreferences file, each under
 * its own key prefix, so their keys stay apart. The GDPR consent and CCPA stores also receive the
 * default preferences. The vendor-list and partner views are not separate objects; they are the
 * GDPR store cast to those interfaces.
 */
package consent2

import android.content.Context
import androidx.preference.PreferenceManager
import app.consent.GdprConsentSettings
import app.consent.GdprConsentSettingsImpl
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import consent.ccpa.CcpaStorage
import consent.ccpa.CcpaStorageImpl
import app.ads.partners.AdsPartnerSettings as PartnerConsentSettings
import consent.vendorlist.VendorListSettings
import consent4.ConsentSettings
import consent4.ConsentSettingsImpl
import data.sync.SyncSettings
import easyconsent.EasyConsentSettings
import easyconsent.EasyConsentSettingsImpl
import utils.AppState.Companion.settings as sharedPreferences
import flags.FlagSettingsImpl
import flags.LatSettings
import gdpr.GdprSettings
import gdpr.GdprSettingsImpl

internal class ConsentComponentImpl(
    context: Context,
    gson: Gson,
) : ConsentComponent {

    val consentStore: ConsentSettings
    val latStore: LatSettings
    val appliesStore: GdprSettings
    val easyConsentStore: EasyConsentSettings
    val gdprStore: GdprConsentSettings
    val ccpaStore: CcpaStorage
    val defaultStore: VendorListSettings
    val gdprStoreTyped: PartnerConsentSettings
    val syncStore: SyncSettings

    init {
        // Every prefixed store reads and writes this one named preferences file.
        val consentPrefs =
            sharedPreferences(
                context,
                "com.lorrafen.consent.CONSENT_SETTINGS_V2"
            )
        val prefs: RxSharedPreferences =
            RxSharedPreferences.create(
                consentPrefs
            )

        // Default shared preferences go only to the GDPR consent and CCPA stores, alongside their
        // prefixed storage.
        val defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        val defaultPrefs = RxSharedPreferences.create(defaultSharedPrefs)

        // ConsentStorage prefixes each key, so prefix "consent" with key "given" is stored as
        // "consent_given".
        consentStore = ConsentSettingsImpl(
            ConsentStorage(
                "consent",
                prefs
            )
        )
        // The lat and sync stores both use FlagSettingsImpl; only their prefixes keep their values
        // apart.
        latStore = FlagSettingsImpl(
            ConsentStorage(
                "lat",
                prefs
            )
        )
        appliesStore = GdprSettingsImpl(
            ConsentStorage(
                "applies",
                prefs
            )
        )
        easyConsentStore = EasyConsentSettingsImpl(
            ConsentStorage(
                "easyConsent",
                prefs
            )
        )
        gdprStore = GdprConsentSettingsImpl(
            ConsentStorage(
                "gdprConsent",
                prefs
            ), defaultPrefs, gson
        )
        ccpaStore = CcpaStorageImpl(
            ConsentStorage(
                "ccpaConsent",
                prefs
            ), defaultPrefs
        )
        // These casts throw ClassCastException during construction unless the GDPR store
        // implements both interfaces. No new object is made, so all three fields share one state.
        defaultStore =
            gdprStore as VendorListSettings
        gdprStoreTyped =
            defaultStore as PartnerConsentSettings
        syncStore = FlagSettingsImpl(
            ConsentStorage(
                "sync",
                prefs
            )
        )
    }

    /**
     * Each getter returns a field set in init, so callers always get the same store objects.
     */
    override val consent: ConsentSettings
        get() = consentStore

    override val sync: SyncSettings
        get() = syncStore

    override val gdpr: GdprConsentSettings
        get() = gdprStore

    override val lat: LatSettings
        get() = latStore

    override val ccpa: CcpaStorage
        get() = ccpaStore

    override val applies: GdprSettings
        get() = appliesStore

    override val easyConsent: EasyConsentSettings
        get() = easyConsentStore
}
