/*
 * Battery snapshot that also carries whether power is plugged in.
 */
package battery2

internal class BatteryStateImpl(
    override val level: Int,
    override val temperature: Float,
    override val health: Int,
    val plugged: Boolean
) : BatteryState
