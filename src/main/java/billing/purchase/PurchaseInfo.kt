/*
 * Extends the billing library purchase with an acknowledged flag and a product type guessed from
 * the raw JSON. It also defines equality on four purchase identifiers.
 */
package billing.purchase

import androidx.core.util.ObjectsCompat
import com.android.billingclient.api.BillingClient
import org.json.JSONException

class PurchaseInfo @Throws(JSONException::class) constructor(jsonPurchaseInfo: String, signature: String, var acknowledged: Boolean) : com.android.billingclient.api.Purchase(jsonPurchaseInfo, signature) {

    /**
     * A plain substring test: any JSON containing "autoRenewing", as key or value, counts as a
     * subscription, otherwise in-app.
     */
    val productType: String = if (jsonPurchaseInfo.contains("autoRenewing")) {
        BillingClient.SkuType.SUBS
    } else {
        BillingClient.SkuType.INAPP
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // The exact class comparison keeps a subclass instance from ever equalling a PurchaseInfo.
        if (other == null || this::class != other::class) {
            return false
        }

        val secondPurchase = other as PurchaseInfo
        // The acknowledged flag and the signature are ignored, so the same purchase before and
        // after acknowledgement is equal.
        if (sku != secondPurchase.sku ||
            orderId != secondPurchase.orderId ||
            packageName != secondPurchase.packageName ||
            purchaseToken != secondPurchase.purchaseToken) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so equal purchases land in the same
        // hash bucket.
        return ObjectsCompat.hash(sku, orderId, packageName, purchaseToken)
    }

    companion object

}
