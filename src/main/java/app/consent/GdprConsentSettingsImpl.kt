/*
 * Reads and writes the GDPR consent record. The status goes through the base class with a
 * converter that stores the status's int value as text. The vendor list values, the partner values
 * and the JSON state info live in consentStorage, while the TCF string lives in the default
 * preferences. Each property getter builds a new Preference on every access, so nothing is cached
 * here.
 */
package app.consent

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import consent2.ConsentStorage
import consent5.PrefsConsentSettings

internal class GdprConsentSettingsImpl(
    private val consentStorage: ConsentStorage,
    private val defaultPrefs: RxSharedPreferences,
    private val gson: Gson
) : PrefsConsentSettings<ConsentStatus2>(
    consentStorage, ConsentStatus2.UNKNOWN,
    object : Preference.Converter<ConsentStatus2> {
        /**
         * A stored "1" maps to the entry whose value is 1. Text that is not a number, or a number
         * that no entry has, reads as UNKNOWN.
         */
        override fun deserialize(serialized: String): ConsentStatus2 =
            ConsentStatus2.values().firstOrNull { it.value == serialized.toIntOrNull() } ?: ConsentStatus2.UNKNOWN

        override fun serialize(value: ConsentStatus2): String = value.value.toString()
    }
), GdprConsentSettings {

    // consentStorage.preferences must be an RxSharedPreferences, or this cast throws.
    private val prefs: RxSharedPreferences
        get() = consentStorage.preferences as RxSharedPreferences

    // -1 is returned until a version has been stored.
    override val vendorListVersion: Preference<Int>
        get() = consentStorage.getInt("vendorListVersion", -1)

    override val vendorListLanguage: Preference<String>
        get() = prefs.getString(consentStorage.prefixKey("vendorListLanguage"), "")

    override val vendorListCountry: Preference<String>
        get() = prefs.getString(consentStorage.prefixKey("vendorListCountry"), "")

    override val adsPartnerListVersion: Preference<Int>
        get() = consentStorage.getInt("adsPartnerListVersion", -1)

    override val stateInfo: Preference<GdprConsentStateInfo>
        get() = consentStorage.getValue("stateInfo", GdprConsentStateInfo(), object : Preference.Converter<GdprConsentStateInfo> {
            override fun deserialize(serialized: String): GdprConsentStateInfo =
                gson.fromJson(serialized, GdprConsentStateInfo::class.java)

            override fun serialize(value: GdprConsentStateInfo): String = gson.toJson(value)
        })

    /** Kept in the default preferences, where the ad SDKs read the IAB keys. */
    override val iabTcfString: Preference<String>
        get() = defaultPrefs.getString("IABTCF_TCString", "")
}
