/*
 * A single shared AdLogger instance, built from two fixed strings, for configuration code.
 */
package ads.config2

import logging.AdLogger

internal object ConfigModule : AdLogger("ConfigModule", "com.lorrafen.config")
