package consent5

import com.f2prateek.rx.preferences2.Preference

/**
 * Backing preferences for a consent store, keeping both first and last modification times.
 */
internal interface ConsentSettings<ConsentState : ConsentValue> {

    val lastModifiedPreference: Preference<Long>
    val firstModifiedPreference: Preference<Long>

    val state: Preference<ConsentState>
}
