/*
 * Shared logger object for lifecycle code, built on AdLogger.
 */
package app.lifecycle

import logging.AdLogger

internal object LifecycleModule : AdLogger("LifecycleModule", "com.lorrafen.lifecycle")
