/*
 * Turns a JSON object into an AbAutoDistributorConfig from a timeout in seconds and a tests object
 * whose values are all read as strings.
 */
package com.lorrafen.abtest.autodistributor.config

import abtest2.AbAutoDistributorConfig
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import json.getLongNumber
import java.lang.reflect.Type

internal class AbAutoDistributorDeserializer : JsonDeserializer<Any> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
        val root: JsonObject = json.asJsonObject

        // When getLongNumber gives null, the timeout is 3 seconds.
        val timeoutSeconds: Long = root.getLongNumber("timeout") ?: DEFAULT_TIMEOUT_SECONDS
        // A missing tests object makes entrySet fail on null, and each value must be readable
        // through asString.
        val tests: Map<String, String> = root.getAsJsonObject("tests").entrySet().map { (key: String, value: JsonElement) ->
            key to value.asString
        }.toMap()

        return AbAutoDistributorConfig(timeoutSeconds, tests)
    }

    companion object {
        private const val DEFAULT_TIMEOUT_SECONDS = 3L
    }
}
