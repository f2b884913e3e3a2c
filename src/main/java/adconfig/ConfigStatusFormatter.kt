package adconfig

import entry.ConfigEntry

/**
 * Base for checkers that react to each new AdsConfig and render entries as status text.
 */
abstract class ConfigStatusFormatter {

    fun Boolean.toStatus(): String = if (this) "enabled" else "disabled"

    /**
     * An enabled entry gives "enabled, step=S, priority=P"; a disabled entry gives just
     * "disabled".
     */
    fun ConfigEntry.formatStatus(): String = if (this.isEnabled) {
        "${this.isEnabled.toStatus()}, step=${this.settings.step}, priority=${this.settings.priority}"
    } else {
        this.isEnabled.toStatus()
    }

    abstract fun applyConfig(config: AdsConfig)
}
