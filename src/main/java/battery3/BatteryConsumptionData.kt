/*
 * One battery reading: level, temperature, health code and timestamp.
 */
package battery3

internal data class BatteryConsumptionData(
    val timestamp: Long,
    val batteryLevel: Int,
    val batteryTemperature: Float,
    val batteryHealth: Int
)
