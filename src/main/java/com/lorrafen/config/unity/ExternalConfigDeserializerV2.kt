/*
 * A Gson deserializer that reduces a config object to the JSON text of its extended_params member,
 * for ConfigPlugin to forward.
 */
package com.lorrafen.config.unity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Returns only extended_params json content
 */
class ExternalConfigDeserializerV2: JsonDeserializer<String> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): String {
        // A missing key gives "{}", so receivers still get an empty JSON object. A root that is
        // not an object makes asJsonObject throw.
        return if (!json.asJsonObject.has("extended_params")) {
            "{}"
        } else {
            json.asJsonObject.get("extended_params").toString()
        }

    }
}
