package consent.ccpa

import ae.e_2
import ae.g
import consent2.ConsentStorage
import consent5.PrefsConsentSettings

internal class CcpaStorageImpl(consentStorage: ConsentStorage, settingFactory: g) : PrefsConsentSettings<UsPrivacyStatus>(consentStorage, UsPrivacyStatus.UNKNOWN,
    object : e_2.a_2<UsPrivacyStatus> {
        override fun a(value: String): UsPrivacyStatus {
            // Non-numeric text gives null, which matches no code and falls back to UNKNOWN.
            val code = value.toIntOrNull()
            return UsPrivacyStatus.values().firstOrNull { status: UsPrivacyStatus ->
                status.code == code
            } ?: UsPrivacyStatus.UNKNOWN
        }

        override fun serialize(value: UsPrivacyStatus): String {
            // Stored as its numeric code, e.g. REJECTED becomes "2".
            return value.code.toString()
        }
    }
), CcpaStorage {

    // Starts false until a region is known.
    override val applies = settingFactory.b("applies", false)

    // Empty until a string is set.
    override val iabCcpaString = settingFactory.h("IABUSPrivacy_String", "")
}
