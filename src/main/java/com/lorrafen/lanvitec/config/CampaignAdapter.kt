/*
 * Picks the concrete campaign DTO from the JSON promo_type field, then parses the same element
 * with a plain Gson that has no adapters registered.
 */
package com.lorrafen.lanvitec.config

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import dto.CampaignModel
import dto.DialogCampaignDto
import dto.PlayableCampaignDto
import dto.WebCampaignDto
import java.lang.reflect.Type

internal class CampaignAdapter : JsonDeserializer<CampaignModel> {

    private val gson = Gson()

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CampaignModel {
        val jsonObject = json.asJsonObject
        val promoType = if (jsonObject.has("promo_type")) {
            jsonObject.get("promo_type").asString
        } else {
            null
        }

        // A missing field gives null and, like any unrecognised value, yields an empty
        // CampaignModel rather than an error; for example promo_type "video" returns
        // CampaignModel().
        return when (promoType) {
            "web" -> gson.fromJson(json, WebCampaignDto::class.java)
            "playable" -> gson.fromJson(json, PlayableCampaignDto::class.java)
            "dialog" -> gson.fromJson(json, DialogCampaignDto::class.java)
            else -> CampaignModel()
        }
    }
}
