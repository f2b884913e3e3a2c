/*
 * Contract for an enabled setting, mode and level setters, and position out of total.
 */
package ads.flow

import preference.Setting

interface SessionControl {

    fun observeEnabled(): Setting<Boolean>

    fun setMode(mode: Int)

    fun setLevel(level: Int)

    val position: Int
    val total: Int

}
