/*
 * Converts SafetyInfo for Gson to and from a JSON object with the keys id, type, creative_id and
 * network. A null value becomes JSON null in both directions. On reading, a type that matches no
 * AdFormat becomes BANNER after a warning, and the network string is resolved through
 * AdNetwork.fromValue.
 */
package com.lorrafen.ads.settings.adapters

import com.lorrafen.ads.AdNetwork
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ads.impression.StringImpressionId
import ads.session.AdFormat

import ads.safety3.SafetyInfo
import ads.safety3.SafetyInfoImpl

import json.getString

import ads.registry.EasyAdsNetwork as AdsLog

class SafetyInfoAdapterV1 :
    JsonSerializer<SafetyInfo>,
    JsonDeserializer<SafetyInfo> {

    override fun serialize(
        src: SafetyInfo?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // The inner return sends JsonNull straight back, so the outer if-expression only yields
        // the object branch.
        return if (src == null) {
            return JsonNull.INSTANCE
        } else JsonObject().apply {
            // The impression id is written as its plain string.
            addProperty("id", src.id.id)
            addProperty("type", src.adType.value)
            addProperty("creative_id", src.creativeId)
            addProperty("network", src.adNetwork.value)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SafetyInfo? {
        if (json == null || json is JsonNull) {
            return null
        }

        val jsonObject = json.asJsonObject
        // A missing id becomes a StringImpressionId wrapping an empty string, never null.
        val adId = StringImpressionId(jsonObject.getString("id").orEmpty())

        val stringType = jsonObject.getString("type").orEmpty()
        val adType = AdFormat.values()
            .find { it.value == stringType }
            ?: run {
                AdsLog.warning("Can't get AdType from string: $stringType")
                AdFormat.BANNER
            }

        val creativeId = jsonObject.getString("creative_id").orEmpty()

        // Unlike AdControllerLoadStateAdapter, a missing network is not mapped to null here;
        // orEmpty means fromValue always receives a non-null string.
        val network = jsonObject.getString("network")
            .orEmpty()
            .run(AdNetwork::fromValue)

        // The positional order here must match SafetyInfoImpl's parameters: id, type, creative id,
        // network.
        return SafetyInfoImpl(adId, adType, creativeId, network)
    }
}
