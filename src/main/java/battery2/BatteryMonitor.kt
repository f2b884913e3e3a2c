/*
 * Exposes a current battery snapshot and a stream of power-plug changes.
 */
package battery2

internal interface BatteryMonitor {

    val batteryState: BatteryState

    fun observePlugged(): io.reactivex.Observable<Boolean>

}
