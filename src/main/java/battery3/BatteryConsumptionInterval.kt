/*
 * One tracked battery interval, built from samples taken at its start and end.
 */
package battery3

internal data class BatteryConsumptionInterval(
    val foregroundStartTimestamp: Long,
    val trackingIntervalMillis: Long,
    val startData: BatteryConsumptionData,
    val endData: BatteryConsumptionData,
    val wasCharged: Boolean
) {

    /**
     * Mutable holder filled by StartIntervalAction and completed by EndIntervalAction.
     */
    class Builder {
        var foregroundStartTimestamp: Long = 0
        var trackingIntervalMillis: Long = 0
        var startData: BatteryConsumptionData? = null
        var endData: BatteryConsumptionData? = null
        var wasCharged: Boolean = false
    }
}
