/*
 * Read-only battery snapshot holding the charge level, temperature and health code.
 */
package battery2

interface BatteryState {

    val level: Int
    val temperature: Float
    val health: Int

}
