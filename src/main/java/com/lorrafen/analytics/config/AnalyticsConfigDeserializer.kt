/*
 * Gson deserializer that builds AnalyticsConfig from the root "analytics" object. Server-side
 * events are enabled only when analytics.server_side_events.enabled is the integer 1, and the
 * segment comes from analytics.segment. Without an "analytics" key, both take defaults.
 */
package com.lorrafen.analytics.config

import app.analytics.config.AnalyticsConfig
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import json.getString
import properties.PropertiesConfig
import server.events.ServerEventsConfig

internal class AnalyticsConfigDeserializer : JsonDeserializer<Any> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {

        // Gson's asJsonObject throws if the root is not a JSON object.
        val rootJson = json.asJsonObject

        return if (rootJson.has(JSP_ANALYTICS)) {
            val analyticsObject = rootJson.getAsJsonObject(JSP_ANALYTICS)

            val ssEvents = if (analyticsObject.has(SERVER_SIDE_EVENTS)) {
                val sseJson = analyticsObject.getAsJsonObject(SERVER_SIDE_EVENTS)
                (if (sseJson.has(JSP_ENABLED)) sseJson.get(JSP_ENABLED).asInt else 0) == 1
            } else {
                false
            }
            val segment = analyticsObject.getString(JSP_SEGMENT)

            AnalyticsConfig(
                serverEventsConfig = ServerEventsConfig(isEnabled = ssEvents),
                propertiesConfig = PropertiesConfig(
                    segment = segment
                )
            )
        } else {
            // With no analytics block, server events are disabled and the segment is null.
            AnalyticsConfig(
                serverEventsConfig = ServerEventsConfig(isEnabled = false),
                propertiesConfig = PropertiesConfig(segment = null)
            )
        }
    }

    companion object {
        private const val JSP_ANALYTICS = "analytics"

        private const val JSP_SEGMENT = "segment"

        private const val SERVER_SIDE_EVENTS = "server_side_events"
        private const val JSP_ENABLED = "enabled"
    }
}
