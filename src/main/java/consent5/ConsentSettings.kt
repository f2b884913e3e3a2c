/*
 * Declares the preferences a consent store reads and writes: its state and its first and last
 * modification times, plus two aliases for those times.
 */
package consent5

import com.f2prateek.rx.preferences2.Preference

interface ConsentSettings<ConsentState : ConsentValue> {

    val lastModifiedPreference: Preference<Long>
    val firstModifiedPreference: Preference<Long>

    val state: Preference<ConsentState>

    /** The legacy migration's names for [firstModifiedPreference] and [lastModifiedPreference]. */
    val date: Preference<Long> get() = firstModifiedPreference
    val timestamp: Preference<Long> get() = lastModifiedPreference
}
