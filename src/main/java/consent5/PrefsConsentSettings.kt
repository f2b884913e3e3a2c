package consent5

import ae.e_2
import ae.g
import consent2.ConsentStorage

/**
 * Preferences are looked up on each access rather than cached.
 */
internal abstract class PrefsConsentSettings<ConsentState : ConsentValue>(
    protected val storage: ConsentStorage,
    private val defaultState: ConsentState,
    private val factory: e_2.a_2<ConsentState>
) : ConsentSettings<ConsentState> {

    /**
     * Keys are passed through prefixKey so different consent stores sharing one storage do not
     * collide.
     */
    override val lastModifiedPreference: e_2<Long>
        get() = (storage.preferences as g).e(storage.prefixKey("lastModifiedTimestamp"), g.d)

    /**
     * Falls back to defaultState when nothing is stored yet.
     */
    override val state: e_2<ConsentState>
        get() = storage.getValue("state", defaultState, factory)

    override val firstModifiedPreference: e_2<Long>
        get() = (storage.preferences as g).e(storage.prefixKey("firstModifiedTimestamp"), g.d)

}
