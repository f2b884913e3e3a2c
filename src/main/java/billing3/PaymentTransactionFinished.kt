package billing3

import com.android.billingclient.api.Purchase

/**
 * This event will be send if we successfully purchased our product.
 */
class PaymentTransactionFinished(purchase: Purchase) :
    PurchaseEvent("ESPaymentTransactionFinished", purchase)
