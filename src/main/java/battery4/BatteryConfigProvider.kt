/*
 * A contract that exposes one read-only ConsumptionConfig; BatteryConfigImpl implements it.
 */
package battery4

import consumption.ConsumptionConfig

interface BatteryConfigProvider {

    val consumptionConfig: ConsumptionConfig
}
