/*
 * Groups the server events and properties configurations for analytics.
 */
package app.analytics.config

import properties.PropertiesConfig
import server.events.ServerEventsConfig

internal data class AnalyticsConfig(
    val serverEventsConfig: ServerEventsConfig,
    val propertiesConfig: PropertiesConfig
)
