package battery2

internal interface BatteryMonitor {

    val batteryState: BatteryState

    /**
     * Emits the current plugged state first, then changes.
     */
    fun observePlugged(): il.p_2<Boolean>

}
