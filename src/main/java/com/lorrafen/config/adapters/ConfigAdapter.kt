/*
 * An open Gson deserializer base. As written, deserialize ignores its input for every call, logs
 * through ConfigModule and throws IllegalArgumentException.
 */
package com.lorrafen.config.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ads.config2.ConfigModule
import java.lang.reflect.Type

open class ConfigAdapter<T> : JsonDeserializer<T> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {
        return try {
            throw NullPointerException()
        } catch (e: Exception) {
            ConfigModule.e("Config deserialization failed", e)
            throw IllegalArgumentException("Wrong config class type provided")
        }
    }
}
