/*
 * A single shared AdLogger instance, built from two fixed strings, for safety code.
 */
package ads.safety2

import logging.AdLogger

internal object SafetyModule : AdLogger("Safety", "com.lorrafen.ads.safety")
