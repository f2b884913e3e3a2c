/*
 * Deserializes the whole config with its own Gson, which sends each CampaignModel value through
 * CampaignAdapter; the outer context is not used.
 */
package com.lorrafen.lanvitec.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import dto.CampaignModel
import dto.ConfigModel
import java.lang.reflect.Type

internal class LanviTecConfigAdapterV1 : JsonDeserializer<ConfigModel> {

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(CampaignModel::class.java, CampaignAdapter())
        .create()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ConfigModel {
        // Gson returns null for a JSON null element, and that case becomes a JsonParseException.
        return gson.fromJson(json, ConfigModel::class.java)
            ?: throw JsonParseException("Config not valid")
    }
}
