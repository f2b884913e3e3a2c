/*
 * Parses a compact server event object: n gives the required name, s gives the optional service,
 * and p is an optional object of parameters whose values are each read as a string.
 */
package com.lorrafen.abtest.config

import abtest.ServerEvent
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.LinkedHashMap

internal class ServerEventDeserializerV1 : JsonDeserializer<Any> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
        val root: JsonObject = json.asJsonObject
        val serverEvent = ServerEvent()

        // Name is mandatory
        if (root.has("n")) {
            serverEvent.name = root.get("n").asString
        } else {
            // A missing n stops parsing with a JsonParseException whose message names the field:
            // "Server event must contain 'n' field".
            throw JsonParseException(
                java.lang.String.format(
                    "Server event must contain '%s' field",
                    "n"
                )
            )
        }
        if (root.has("s")) {
            serverEvent.service = root.get("s").asString
        }
        if (root.has("p")) {
            val paramsObject: JsonObject = root.getAsJsonObject("p")
            // LinkedHashMap keeps keys in the order they appear in p, so {"b":"1","a":2} gives b=1
            // then a=2.
            val params = LinkedHashMap<String, String>()
            for ((key, value) in paramsObject.entrySet()) {
                params[key] = value.asString
            }
            serverEvent.params = params
        }
        return serverEvent
    }
}
