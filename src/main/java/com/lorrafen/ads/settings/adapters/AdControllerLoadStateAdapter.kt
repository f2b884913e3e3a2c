/*
 * Converts AdLoadStateInfo for Gson to and from a flat JSON object with the keys type,
 * impression_id, provider, network and creative_id. Serialization writes each enum-like field as
 * its value or label. Deserialization looks those strings back up and builds an
 * AdLoadStateInfoImpl. When a type or provider string matches no entry, it logs a warning and
 * substitutes a fixed default.
 */
package com.lorrafen.ads.settings.adapters

import ads.loadstate.AdLoadStateInfo
import ads.loadstate.AdLoadStateInfoImpl

import com.lorrafen.ads.AdNetwork
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ads.session.AdFormat
import ads.session.AdProvider

import json.getString

import ads.registry.EasyAdsNetwork as AdsLog

class AdControllerLoadStateAdapter : JsonSerializer<AdLoadStateInfo>,
    JsonDeserializer<AdLoadStateInfo> {

    override fun serialize(
        src: AdLoadStateInfo,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            addProperty("type", src.type.value)
            addProperty("impression_id", src.impressionId)
            // A null provider or network is written as JSON null, because addProperty stores
            // JsonNull for a null String.
            addProperty("provider", src.provider?.label)
            addProperty("network", src.network?.value)
            addProperty("creative_id", src.creativeId)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): AdLoadStateInfo? {
        // A null or JSON-null element yields null instead of an object.
        if (json == null || json is JsonNull) {
            return null
        }

        // asJsonObject throws IllegalStateException if the element is not a JSON object.
        val jsonObject = json.asJsonObject

        val stringType = jsonObject.getString("type").orEmpty()
        // A type string that matches no AdFormat value becomes BANNER after a warning, so unknown
        // formats do not survive a round trip.
        val adType = AdFormat.values()
            .find { it.value == stringType }
            ?: run {
                AdsLog.warning("Can't get AdType from string: $stringType")
                AdFormat.BANNER
            }

        val impressionId = jsonObject.getString("impression_id").orEmpty()

        val stringProvider = jsonObject.getString("provider")
        // A provider that is absent or empty stays null. A non-empty label that matches nothing
        // becomes PREBID, with a warning.
        val provider = if (stringProvider.isNullOrEmpty()) {
            null
        } else {
            AdProvider.values()
                .find { it.label == stringProvider }
                ?: run {
                    AdsLog.warning("Can't get AdProvider from string: $stringProvider")
                    AdProvider.PREBID
                }
        }

        val stringNetwork = jsonObject.getString("network")
        val network: AdNetwork? = if (stringNetwork.isNullOrEmpty()) {
            null
        } else {
            // A network that is absent or empty becomes null; any other string is resolved by
            // AdNetwork.fromValue.
            AdNetwork.fromValue(stringNetwork)
        }

        // Missing creative and impression ids both become empty strings rather than null.
        val creativeId: String = jsonObject.getString("creative_id").orEmpty()

        return AdLoadStateInfoImpl(
            type = adType,
            impressionId = impressionId,
            provider = provider,
            network = network,
            creativeId = creativeId,
        )
    }
}
