/*
 * Exposes a SkuDetails through named properties, reading it on every access rather than copying
 * the values.
 */
package com.lorrafen.billing.entity

import com.android.billingclient.api.SkuDetails

/**
 * A product as the store lists it.
 */
class ProductInfo(val skuDetails: SkuDetails) {
    val productId: String get() = skuDetails.sku
    val type: String get() = skuDetails.type
    val title: String get() = skuDetails.title
    val description: String get() = skuDetails.description
    val price: String get() = skuDetails.price
    /**
     * In millionths of the currency unit: a price of 1.99 gives 1990000.
     */
    val priceAmountMicros: Long get() = skuDetails.priceAmountMicros
    val currencyCode: String get() = skuDetails.priceCurrencyCode
}
