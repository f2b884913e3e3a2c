/*
 * Java logging wrapper for one module: it registers itself with the LogManager, prefixes each
 * message with its tag, and maps short level methods onto java.util.logging levels. The lambda
 * variants build the message only when the level is on, and the many aliases all end in one write
 * path.
 */
package logging

import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.Logger

/**
 * Logger of one module, named after its package so it stands under the "com.lorrafen" logger whose
 * level [LoggerConfig] sets; each message starts with the module's [tag].
 */
open class AdLogger(private val tag: String, name: String) : Logger(name, null) {

    init {
        // A second logger of the same name hands its records to the registered one.
        if (!LogManager.getLogManager().addLogger(this)) {
            // addLogger returns false when the name is already taken; parenting to the registered
            // logger sends the records through its handlers and its level chain.
            parent = getLogger(name)
        }
    }

    private fun write(level: Level, message: String, throwable: Throwable? = null) {
        // Every method ends here, where the level check gates output.
        if (isLoggable(level)) log(level, "[$tag] $message", throwable)
    }

    /**
     * Levels map as follows: v is FINEST, d is FINE, i is INFO, w is WARNING and e is SEVERE.
     */
    fun v(message: String) = write(Level.FINEST, message)

    fun verbose(message: String) = v(message)

    fun verbose(message: () -> String) {
        if (isLoggable(Level.FINEST)) v(message())
    }

    fun d(message: String) = write(Level.FINE, message)

    fun d(message: () -> String) {
        if (isLoggable(Level.FINE)) d(message())
    }

    fun d(source: String, message: String) = d("$source: $message")

    fun debug(message: String) = d(message)

    fun i(message: String) = write(Level.INFO, message)

    fun w(message: String) = write(Level.WARNING, message)

    /**
     * Calling the logger like a function logs at debug level.
     */
    operator fun invoke(message: () -> String) = d(message)

    fun log(message: String) = i(message)

    fun logInfo(message: String) = i(message)

    fun e(message: String, throwable: Throwable? = null) = write(Level.SEVERE, message, throwable)

    fun e(throwable: Throwable, message: () -> String) {
        if (isLoggable(Level.SEVERE)) e(message(), throwable)
    }

    fun e(message: () -> String) {
        if (isLoggable(Level.SEVERE)) e(message())
    }

    fun e(source: String, throwable: Throwable, message: String) = e("$source: $message", throwable)

    /**
     * The throwable's toString becomes the message, and the throwable itself is attached.
     */
    fun error(throwable: Throwable) = e(throwable.toString(), throwable)

    fun error(message: () -> String) = e(message)

    fun logError(throwable: Throwable) = error(throwable)

    fun reportException(throwable: Throwable) = error(throwable)
}
