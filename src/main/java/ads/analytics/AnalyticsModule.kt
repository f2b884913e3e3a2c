/*
 * A single shared AdLogger instance, built from two fixed strings, for analytics code.
 */
package ads.analytics

import logging.AdLogger

internal object AnalyticsModule : AdLogger("AnalyticsModule", "com.lorrafen.analytics")
