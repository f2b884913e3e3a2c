/*
 * One method, track, which is called once for each interval reported.
 */
package battery3

/**
 * Where the battery consumption intervals are reported.
 */
internal interface BatteryConsumptionSink {
    fun track(interval: BatteryConsumptionInterval)
}
