/*
 * Reads the crashlytics on/off flag from the object it is given, expecting an
 * "analytics_logs_enabled" number under a "crashlytics" object.
 */
package com.lorrafen.stability.crashlytics.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import crashlytics2.CrashlyticsConfig
import crashlytics2.CrashlyticsConfigImpl
import json.getNumber
import json.getObject
import java.lang.reflect.Type

internal class CrashlyticsConfigDeserializer : JsonDeserializer<CrashlyticsConfig> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CrashlyticsConfig {
        // Only a value whose toInt() is 1 enables it, so 1 and 1.5 give true and 0 or 2 give
        // false; a null at any step of the chain compares as null == 1, which is false.
        val enabled = (json as? JsonObject)
            ?.getObject(CRASHLYTICS_KEY)
            ?.getNumber(ENABLED_KEY)
            ?.toInt() == 1
        return CrashlyticsConfigImpl(enabled)
    }

    private companion object {
        private const val CRASHLYTICS_KEY = "crashlytics"
        private const val ENABLED_KEY = "analytics_logs_enabled"
    }
}
