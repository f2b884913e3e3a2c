/*
 * Exposes one shared logger instance, created when the companion object loads.
 */
package battery

import logging.AdLogger

class EasyBatteryApp : AdLogger("EasyBattery", "com.example.battery") {
    companion object {
        val instance: EasyBatteryApp = EasyBatteryApp()
    }
}
