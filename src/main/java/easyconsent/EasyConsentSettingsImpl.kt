/*
 * Persists the easy consent state through the shared preference-backed consent settings, writing
 * each state as its integer value in decimal text.
 */
package easyconsent

import app.consent.easy.EasyConsentState
import com.f2prateek.rx.preferences2.Preference
import consent2.ConsentStorage
import consent5.PrefsConsentSettings

internal class EasyConsentSettingsImpl(storage: ConsentStorage) : PrefsConsentSettings<EasyConsentState>(
    storage, EasyConsentState.UNKNOWN,
    object : Preference.Converter<EasyConsentState> {
        /**
         * Non-numeric text, or a number that no state carries, reads back as UNKNOWN rather than
         * failing.
         */
        override fun deserialize(serialized: String): EasyConsentState =
            EasyConsentState.values().firstOrNull { it.value == serialized.toIntOrNull() } ?: EasyConsentState.UNKNOWN

        override fun serialize(value: EasyConsentState): String = value.value.toString()
    }
), EasyConsentSettings
