package data.sync

import preference.Setting

/**
 * Only the enabled setting is required from the settings source.
 */
interface FlagSource {
    val enabled: Setting<Boolean>
}
