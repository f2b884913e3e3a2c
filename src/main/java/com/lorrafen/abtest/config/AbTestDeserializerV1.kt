/*
 * Reads one A/B test entry: name and group are copied when present, and a custom_events array is
 * parsed into ServerEvent objects through ServerEventDeserializerV1.
 */
package com.lorrafen.abtest.config

import abtest.AbTest
import abtest.ServerEvent
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

internal class AbTestDeserializerV1 : JsonDeserializer<Any> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
        val root: JsonObject = json.asJsonObject
        val abTest = AbTest()
        if (root.has("name")) {
            abTest.name = root.get("name").asString
        }
        if (root.has("group")) {
            abTest.group = root.get("group").asString
        }
        if (root.has("custom_events")) {
            // A new Gson is built on every call that has custom_events, so that each array element
            // goes through ServerEventDeserializerV1; one event without n aborts the whole test.
            val gson = GsonBuilder()
                .registerTypeAdapter(ServerEvent::class.java, ServerEventDeserializerV1())
                .create()

            val array: Array<ServerEvent> = gson.fromJson(
                root.getAsJsonArray("custom_events"),
                Array<ServerEvent>::class.java
            )
            abTest.customEvents = array.toList()
        }

        return abTest
    }
}
