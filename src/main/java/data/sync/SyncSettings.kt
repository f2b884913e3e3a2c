/*
 * A stored Boolean preference that marks whether a consent sync is still pending.
 */
package data.sync

import com.f2prateek.rx.preferences2.Preference

/**
 * Whether the consent state still has to be synced to the consent server.
 */
interface SyncSettings : FlagSource {
    val value: Preference<Boolean>
}
