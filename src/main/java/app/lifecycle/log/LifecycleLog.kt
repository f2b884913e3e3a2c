/*
 * Each message goes unchanged to LifecycleModule.v; this object adds no formatting or filtering.
 */
package app.lifecycle.log

import app.lifecycle.LifecycleModule

/**
 * Verbose log of the session and screen state changes, written by the lifecycle module's logger.
 */
internal object LifecycleLog {

    fun v(message: String) = LifecycleModule.v(message)
}
