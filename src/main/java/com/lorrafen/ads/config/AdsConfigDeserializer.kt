/*
 * Reads the ads configuration from the "ads" child of the root JSON object. It uses a private Gson
 * instance, so adapters registered on the caller's Gson are not applied inside.
 */
package com.lorrafen.ads.config

import quanofen.config.AdsConfigDto
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import json.getObject
import java.lang.reflect.Type

internal class AdsConfigDeserializer : JsonDeserializer<AdsConfigDto> {
    val gson = Gson()

    /**
     * asJsonObject throws if the root is not a JSON object, and a null result from Gson becomes a
     * default AdsConfigDto.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AdsConfigDto = gson.fromJson(
        json.asJsonObject.getObject("ads"),
        AdsConfigDto::class.java
    ) ?: AdsConfigDto()
}
