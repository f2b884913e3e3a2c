/*
 * A Gson serializer that writes a PurchaseInfo as an object with its signature, its product type
 * and its original purchase JSON nested under "json".
 */
package com.lorrafen.billing.web

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import billing.purchase.PurchaseInfo

class PurchaseInfoSerializer: JsonSerializer<PurchaseInfo> {

    override fun serialize(purchase: PurchaseInfo, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        // Parsing nests the receipt as structured JSON instead of an escaped string; asJsonObject
        // throws if originalJson is not a JSON object.
        val originalJson: JsonObject = JsonParser.parseString(purchase.originalJson).asJsonObject

        json.add("json", originalJson)
        json.addProperty("signature", purchase.signature)
        json.addProperty("type", purchase.productType)

        return json
    }
}
