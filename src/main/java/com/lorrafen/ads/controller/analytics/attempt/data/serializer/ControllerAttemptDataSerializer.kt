/*
 * Serializes a controller attempt as a JSON array with one object per provider, in list order,
 * each built by AdProviderDataSerializer. An empty provider list gives [].
 */
package com.lorrafen.ads.controller.analytics.attempt.data.serializer

import ads.attempt.AdProviderData
import ads.attempt.ControllerAttemptData
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class ControllerAttemptDataSerializer : JsonSerializer<ControllerAttemptData> {

    /**
     * This Gson is built on the first serialize call and then reused. The context that is passed
     * in is ignored, so only this Gson's adapter shapes the elements.
     */
    private val gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(AdProviderData::class.java, AdProviderDataSerializer())
            .create()
    }

    override fun serialize(
        src: ControllerAttemptData,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonArray()
        .apply {
            src.adProvidersData.forEach { item ->
                add(gson.toJsonTree(item, AdProviderData::class.java))
            }
        }
}
