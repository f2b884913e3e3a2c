/*
 * Persists US privacy status through PrefsConsentSettings, with UNKNOWN as the default, converting
 * each status to and from its numeric code; the applies flag and CCPA string sit in
 * RxSharedPreferences.
 */
package consent.ccpa

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import consent2.ConsentStorage
import consent5.PrefsConsentSettings

internal class CcpaStorageImpl(consentStorage: ConsentStorage, settingFactory: RxSharedPreferences) : PrefsConsentSettings<UsPrivacyStatus>(consentStorage, UsPrivacyStatus.UNKNOWN,
    object : Preference.Converter<UsPrivacyStatus> {
        override fun deserialize(value: String): UsPrivacyStatus {
            // Text that is not a number, or a number with no matching status such as "7", falls
            // back to UNKNOWN.
            val code = value.toIntOrNull()
            return UsPrivacyStatus.values().firstOrNull { status: UsPrivacyStatus ->
                status.code == code
            } ?: UsPrivacyStatus.UNKNOWN
        }

        override fun serialize(value: UsPrivacyStatus): String {
            return value.code.toString()
        }
    }
), CcpaStorage {

    override val applies = settingFactory.getBoolean("applies", false)

    override val iabCcpaString = settingFactory.getString("IABUSPrivacy_String", "")
}
