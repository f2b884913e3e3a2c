package billing3

import com.android.billingclient.api.Purchase

/**
 * This event will be send if we successfully consumed previously succeeded purchase.
 */
class ConsumeTransactionFinished(purchase: Purchase) :
    PurchaseEvent("ESConsumeTransactionFinished", purchase)
