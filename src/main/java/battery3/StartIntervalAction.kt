/*
 * Opens an interval on the monitor unless one is already pending. It copies the foreground start,
 * read interval and charge flag, and takes the start sample now.
 */
package battery3

internal class StartIntervalAction(
    private val owner: BatteryConsumptionMonitor,
    private val trackingIntervalMillis: Long
) : () -> Unit {

    override fun invoke() {
        owner.run {
            if (pendingInterval != null) return@run

            pendingInterval = BatteryConsumptionInterval.Builder().also { builder ->
                builder.foregroundStartTimestamp = foregroundStartTimestamp
                builder.trackingIntervalMillis = trackingIntervalMillis
                builder.startData = readSample()
                builder.wasCharged = wasCharged
            }
        }
    }
}
