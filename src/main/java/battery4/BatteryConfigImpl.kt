/*
 * Holds a ConsumptionConfig as an immutable data value that implements BatteryConfigProvider.
 */
package battery4

import consumption.ConsumptionConfig

data class BatteryConfigImpl(
        override val consumptionConfig: ConsumptionConfig
) : BatteryConfigProvider
