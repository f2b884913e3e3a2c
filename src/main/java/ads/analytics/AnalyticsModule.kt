package ads.analytics

import ads.logger.AdLogger

/**
 * Logger for the analytics module.
 */
internal object AnalyticsModule : AdLogger("AnalyticsModule", "com.lorrafen.analytics")
