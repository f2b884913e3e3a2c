/*
 * Gson deserializer that looks for the rate section at the top level or inside "ads1" and maps it
 * to RateConfigImpl. It returns a default instance when neither place has one.
 */
package com.lorrafen.rate.config

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.rate.config.RateConfigImpl
import java.lang.reflect.Type

internal class RateConfigAdapter : JsonDeserializer<RateConfigImpl> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): RateConfigImpl? {
        val jsonObject: JsonObject = json.asJsonObject
        // A top-level "rate" takes precedence over "ads1.rate" when both are present.
        return if (jsonObject.has("rate")) {
            parseRateConfig(jsonObject)
        } else if (jsonObject.has("ads1") && jsonObject.getAsJsonObject("ads1").has("rate")) {
            // rate config nested in the ads1 section
            parseRateConfig(jsonObject.getAsJsonObject("ads1"))
        } else {
            RateConfigImpl()
        }
    }

    fun parseRateConfig(json: JsonObject): RateConfigImpl {
        // Only the "rate" sub-object is mapped, so any sibling keys are ignored.
        return Gson().fromJson(json.getAsJsonObject("rate"), RateConfigImpl::class.java)
    }
}
