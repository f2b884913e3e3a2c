package consent5

import ae.e_2

/**
 * Backing preferences for a consent store, keeping both first and last modification times.
 */
internal interface ConsentSettings<ConsentState : ConsentValue> {

    val lastModifiedPreference: e_2<Long>
    val firstModifiedPreference: e_2<Long>

    val state: e_2<ConsentState>
}
