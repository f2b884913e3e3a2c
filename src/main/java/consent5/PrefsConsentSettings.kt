/*
 * Builds the consent preferences from a ConsentStorage. The state uses defaultState and the given
 * converter, and the two timestamps use keys passed through prefixKey.
 */
package consent5

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import consent2.ConsentStorage

abstract class PrefsConsentSettings<ConsentState : ConsentValue>(
    protected val storage: ConsentStorage,
    private val defaultState: ConsentState,
    private val factory: Preference.Converter<ConsentState>
) : ConsentSettings<ConsentState> {

    /**
     * Being a getter, this calls getLong on every access. The cast throws ClassCastException if
     * storage.preferences is not an RxSharedPreferences.
     */
    override val lastModifiedPreference: Preference<Long>
        get() = (storage.preferences as RxSharedPreferences).getLong(storage.prefixKey("lastModifiedTimestamp"))

    override val state: Preference<ConsentState>
        get() = storage.getValue("state", defaultState, factory)

    /**
     * This uses the same lookup as lastModifiedPreference and differs only in its key.
     */
    override val firstModifiedPreference: Preference<Long>
        get() = (storage.preferences as RxSharedPreferences).getLong(storage.prefixKey("firstModifiedTimestamp"))

}
