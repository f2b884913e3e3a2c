/*
 * Base for purchase events: it copies the purchase's sku, time and order id into params when it is
 * constructed.
 */
package billing3

import com.android.billingclient.api.Purchase

/**
 * Base class for all purchase events.
 */
abstract class PurchaseEvent(eventName: String, val purchase: Purchase) :
    BillingEvent(eventName) {

    init {
        params["productId"] = purchase.sku
        params["purchaseTime"] = purchase.purchaseTime.toString()
        params["orderId"] = purchase.orderId
    }

    /**
     * Builds a new one-element list around the single purchase on each read.
     */
    val purchases: List<Purchase> get() = listOf(purchase)
}
