/*
 * Builds a StabilityConfigImpl from Gson JSON by taking the "stability" object and handing it to
 * CrashlyticsConfigDeserializer, falling back to a disabled crashlytics config when that object is
 * absent.
 */
package com.lorrafen.stability.config

import stability.StabilityConfigImpl
import com.lorrafen.stability.crashlytics.config.CrashlyticsConfigDeserializer
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import crashlytics2.CrashlyticsConfigImpl
import json.getObject
import java.lang.reflect.Type

internal class StabilityConfigDeserializer(
    private val crashlyticsConfigDeserializer: CrashlyticsConfigDeserializer = CrashlyticsConfigDeserializer()
) : JsonDeserializer<StabilityConfigImpl> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): StabilityConfigImpl {
        // For example {"stability":{"crashlytics":{"analytics_logs_enabled":1}}} yields an enabled
        // config, while a non-object root or a missing "stability" key yields
        // CrashlyticsConfigImpl(false).
        val crashlyticsConfig = (json as? JsonObject)?.getObject(STABILITY_KEY)?.let {
            crashlyticsConfigDeserializer.deserialize(it, typeOfT, context)
        } ?: CrashlyticsConfigImpl(false)

        return StabilityConfigImpl(
            crashlyticsConfig = crashlyticsConfig,
        )
    }

    private companion object {
        private const val STABILITY_KEY = "stability"
    }

}
