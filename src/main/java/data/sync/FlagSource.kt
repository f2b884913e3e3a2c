package data.sync

import com.f2prateek.rx.preferences2.Preference as Setting

/**
 * Only the enabled setting is required from the settings source.
 */
interface FlagSource {
    val enabled: Setting<Boolean>

    /** Whether the consent state still has to be synced: the same flag. */
    val shouldSync: Setting<Boolean>
        get() = enabled
}
