package data.sync

import com.f2prateek.rx.preferences2.Preference

/**
 * Only the enabled setting is required from the settings source.
 */
interface FlagSource {
    val enabled: Preference<Boolean>

    /** Whether the consent state still has to be synced: the same flag. */
    val shouldSync: Preference<Boolean>
        get() = enabled
}
