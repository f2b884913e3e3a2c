/*
 * Gson deserializer that reads analytics.ets into EtsConfigImpl. It starts from defaults,
 * overrides each field that is present, then clamps out-of-range values back to those defaults. A
 * non-object root or a missing analytics or ets object leaves ETS disabled with every default.
 */
package com.lorrafen.analytics.ets.config.ets

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.config.EtsConfigImpl
import java.lang.reflect.Type
import json.getLongNumber
import json.getNumber
import json.getObject

class EtsConfigDeserializer : JsonDeserializer<Any> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any {
        var enabled = false
        var lifetime = DEFAULT_LIFETIME_DAYS
        var timeThreshold = DEFAULT_TIME_THRESHOLD_SECONDS
        var countThreshold = DEFAULT_COUNT_THRESHOLD

        // The safe cast yields null for a non-object root instead of throwing, so the defaults
        // apply.
        val ets = (json as? JsonObject)?.let { jsonRoot ->
            jsonRoot
                .getObject(JSP_ANALYTICS)
                ?.let { analyticsObject ->
                    analyticsObject.getObject(JSP_ETS)
                }
        }

        if (ets != null) {
            // A missing ets_enable gives null, which is not 1, so ETS stays disabled.
            enabled = ets.getNumber(JSP_ETS_ENABLE)?.toInt() == 1
            lifetime = ets.getNumber(JSP_LIFETIME)?.toInt() ?: lifetime
            timeThreshold = ets.getLongNumber(JSP_TIME_THRESHOLD)?.toLong() ?: timeThreshold
            countThreshold = ets.getNumber(JSP_COUNT_THRESHOLD)?.toInt() ?: countThreshold
        }

        return EtsConfigImpl(
            isEnabled = enabled,
            eventLifetimeDays = if (lifetime > 0) lifetime else DEFAULT_LIFETIME_DAYS,
            batchTimeThresholdSeconds = if (timeThreshold < 30L) DEFAULT_TIME_THRESHOLD_SECONDS else timeThreshold,
            batchThresholdCount = if (countThreshold < 25) DEFAULT_COUNT_THRESHOLD else countThreshold
        )
    }

    companion object {
        private const val JSP_ANALYTICS = "analytics"
        private const val JSP_ETS = "ets"
        private const val JSP_ETS_ENABLE = "ets_enable"
        private const val JSP_LIFETIME = "event_lt"
        private const val JSP_TIME_THRESHOLD = "batch_tth"
        private const val JSP_COUNT_THRESHOLD = "batch_th"

        private const val DEFAULT_LIFETIME_DAYS = 20
        private const val DEFAULT_TIME_THRESHOLD_SECONDS = 60L
        private const val DEFAULT_COUNT_THRESHOLD = 50
    }
}
