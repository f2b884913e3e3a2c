/*
 * Writes one ad provider attempt as a JSON object, adding optional keys only when they carry data.
 */
package com.lorrafen.ads.controller.analytics.attempt.data.serializer

import ads.attempt.AdProviderData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class AdProviderDataSerializer : JsonSerializer<AdProviderData> {
    override fun serialize(
        src: AdProviderData,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonObject().apply {
        addProperty("adgroup_name", src.adProvider.adUnitName)
        addProperty("start", src.startTimestamp)
        // The duration is derived rather than stored: start 1000 and end 1750 give delta 750.
        addProperty("delta", src.endTimestamp - src.startTimestamp)
        src.issue?.let { addProperty("issue", it) }

        if (src.isSuccess) {
            addProperty("successful", 1)
            addProperty("network", src.adNetwork.value)
        }

        val cpm = src.cpm
        // A cpm of zero or below is left out, so 0.0 never appears in the output.
        if (cpm > 0.0) {
            addProperty("cpm", cpm)
        }
    }
}
