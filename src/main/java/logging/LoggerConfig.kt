/*
 * Sets the level on the common parent logger; child loggers without their own level inherit it.
 */
package logging

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Log level of the modules' loggers, which all stand under the "com.lorrafen" logger.
 */
object LoggerConfig {

    @JvmStatic
    fun setLevel(level: Level) {
        Logger.getLogger("com.lorrafen").level = level
    }
}
