package app.lifecycle

import logger.AdLogger

/**
 * Logger tag and package name are passed as fixed strings.
 */
internal object LifecycleModule : AdLogger("LifecycleModule", "com.lorrafen.lifecycle")
