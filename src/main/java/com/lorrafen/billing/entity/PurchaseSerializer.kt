/*
 * Gson adapter that writes a Purchase as an object holding its original JSON and signature, and
 * rebuilds the Purchase from those two fields.
 */
package com.lorrafen.billing.entity

import com.android.billingclient.api.Purchase
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Stores a purchase as its signed JSON and signature, from which it is made again.
 */
class PurchaseSerializer : JsonSerializer<Purchase>, JsonDeserializer<Purchase> {

    override fun serialize(purchase: Purchase, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            addProperty("json", purchase.originalJson)
            addProperty("signature", purchase.signature)
        }

    /**
     * Both fields are required: if either key is missing, obj.get returns null and reading
     * asString throws. The rebuilt Purchase parses the stored JSON again.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Purchase {
        val obj = json.asJsonObject
        return Purchase(obj.get("json").asString, obj.get("signature").asString)
    }
}
