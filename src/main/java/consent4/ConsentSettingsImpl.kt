/*
 * Reads the flag from consent storage under the key gdprPassed, false when unset, fetching the
 * preference again on every access.
 */
package consent4

import com.f2prateek.rx.preferences2.Preference
import consent2.ConsentStorage

internal class ConsentSettingsImpl(private val storage: ConsentStorage) : ConsentSettings {
    override val gdprPassed: Preference<Boolean>
        get() = storage.getBoolean("gdprPassed", false)
}
