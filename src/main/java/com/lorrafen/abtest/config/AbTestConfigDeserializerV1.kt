/*
 * Builds an AbTestConfig from a JSON object by parsing its ab_groups array with a private Gson,
 * which sends each element through AbTestDeserializerV1, and then keys the tests by name.
 */
package com.lorrafen.abtest.config

import abtest.AbTest
import abtest.AbTestConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

internal class AbTestConfigDeserializerV1 : JsonDeserializer<Any> {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(AbTest::class.java, AbTestDeserializerV1())
        .create()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
        val root: JsonObject = json.asJsonObject
        val config = AbTestConfig()
        if (root.has("ab_groups")) {
            val array: Array<AbTest> = gson.fromJson(
                root.getAsJsonArray("ab_groups"),
                Array<AbTest>::class.java
            )
            // Tests that share a name collapse to the last one, since toMap keeps the later pair;
            // without ab_groups, tests is left untouched.
            config.tests = array.map { it.name to it }.toMap()
        }

        return config
    }
}
