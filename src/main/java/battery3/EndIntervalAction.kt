/*
 * Closes the monitor's pending interval. It detaches the builder first, so a repeated call finds
 * nothing. It then takes an end sample and sends the complete interval to the sink. With no
 * pending builder, or a builder lacking a start sample, nothing is sent.
 */
package battery3

internal class EndIntervalAction(private val owner: BatteryConsumptionMonitor) : () -> Unit {

    override fun invoke() {
        owner.run {
            val builder = pendingInterval.also { pendingInterval = null }

            val interval = builder?.run {
                endData = readSample()
                endData?.let { endData ->
                    startData?.let { startData ->
                        BatteryConsumptionInterval(
                            foregroundStartTimestamp = foregroundStartTimestamp,
                            trackingIntervalMillis = trackingIntervalMillis,
                            startData = startData,
                            endData = endData,
                            wasCharged = wasCharged
                        )
                    }
                }
            }
            if (interval != null) {
                sink.track(interval)
            }
        }
    }
}
