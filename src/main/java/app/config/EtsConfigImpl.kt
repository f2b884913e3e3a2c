/*
 * Immutable value holder implementing EtsConfig; as a data class, its equality lets
 * distinctUntilChanged drop repeated identical configs.
 */
package app.config

internal data class EtsConfigImpl(
    override val isEnabled: Boolean,
    override val eventLifetimeDays: Int,
    override val batchTimeThresholdSeconds: Long,
    override val batchThresholdCount: Int
) : EtsConfig
