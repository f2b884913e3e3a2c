/*
 * Base for per-format checkers: each receives every newly mapped ads config and builds status text
 * for network entries.
 */
package adconfig

import app.auction3.NetworkConfig as ConfigEntry

internal abstract class ConfigStatusFormatter {

    fun Boolean.toStatus(): String = if (this) "enabled" else "disabled"

    /**
     * An enabled entry gives, for example, "enabled, step=2, priority=1" from its auction config.
     * A disabled entry gives only "disabled", and its auction values are not read.
     */
    fun ConfigEntry.formatStatus(): String = if (this.isEnabled) {
        "${this.isEnabled.toStatus()}, step=${this.auctionConfig.step}, priority=${this.auctionConfig.priority}"
    } else {
        this.isEnabled.toStatus()
    }

    /** [formatStatus] as the checkers call it. */
    fun describe(entry: ConfigEntry): String = entry.formatStatus()

    fun formatted(entry: ConfigEntry): String = entry.formatStatus()

    abstract fun applyConfig(config: AdsConfig)
}
