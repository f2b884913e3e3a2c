/*
 * Builds messages on UnityMessage, with a fixed object name for each result: finished
 * transactions, loaded products or a failed load. Each factory creates the message and fills it in
 * one chain. Purchases and products are turned into JSON arrays of objects.
 */
package com.lorrafen.billing.unity

import billing3.ErrorEvent
import billing4.BillingException
import com.android.billingclient.api.Purchase
import com.lorrafen.billing.entity.ProductInfo
import org.json.JSONArray
import org.json.JSONObject
import unity.UnityMessage

/**
 * Billing message to Unity; purchases and products go as JSON arrays.
 */
class BillingUnityMessage(objectName: String) : UnityMessage(objectName) {

    /**
     * Each purchase becomes an object with json and signature, the same two fields
     * PurchaseSerializer stores; an empty list gives an empty array.
     */
    fun putPurchases(key: String, purchases: List<Purchase>): BillingUnityMessage = apply {
        put(key, JSONArray(purchases.map { JSONObject().put("json", it.originalJson).put("signature", it.signature) }))
    }

    /**
     * Same as putPurchases; despite the singular name, the list may hold any number of purchases.
     */
    fun putPurchase(key: String, purchases: List<Purchase>) = putPurchases(key, purchases)

    companion object {

        @JvmStatic
        fun fromPurchases(purchases: List<Purchase>) =
            BillingUnityMessage("ESUpdateTransactionsFinished").putPurchases("purchases", purchases)

        @JvmStatic
        fun fromProducts(products: List<ProductInfo>) =
            BillingUnityMessage("ESLoadProductsFinished").apply {
                put("products", JSONArray(products.map {
                    JSONObject()
                        .put("productId", it.productId)
                        .put("type", it.type)
                        .put("title", it.title)
                        .put("description", it.description)
                        .put("price", it.price)
                        .put("priceAmountMicros", it.priceAmountMicros)
                        .put("currencyCode", it.currencyCode)
                }))
            }

        // Wraps the throwable with BillingException.wrap and copies the params of an ErrorEvent
        // into this message, whatever the error's origin.
        @JvmStatic
        fun fromError(error: Throwable) = BillingUnityMessage("ESLoadProductsFailed").apply {
            put(ErrorEvent("ESLoadProductsFailed", BillingException.wrap(error)).params)
        }
    }
}
