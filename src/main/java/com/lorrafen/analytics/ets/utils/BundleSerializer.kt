/*
 * Gson serializer that copies each Bundle key into a JSON object, keeping numbers, booleans and
 * strings as JSON values.
 */
package com.lorrafen.analytics.ets.utils

import android.os.Bundle
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes a [Bundle] as a JSON object of its entries; values that are neither numbers, booleans nor
 * strings are written as their text.
 */
class BundleSerializer : JsonSerializer<Bundle> {

    override fun serialize(src: Bundle, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        src.keySet().forEach { key ->
            when (val value = src.get(key)) {
                // A null value becomes a JSON null entry, so the key still appears. Any other type
                // falls to the last branch: a list holding a and b is written as the text "[a,
                // b]".
                null -> json.add(key, null)
                is Number -> json.addProperty(key, value)
                is Boolean -> json.addProperty(key, value)
                is String -> json.addProperty(key, value)
                else -> json.addProperty(key, value.toString())
            }
        }
        return json
    }
}
