/*
 * Extends ConsentStorage with the client from the given NetworkMonitor and, once built, sends
 * later non-empty purchase lists from PurchaseStorage to a StoreValidator along with serialized
 * device details.
 */
package app.billing

import android.content.Context
import com.lorrafen.billing.web.PurchaseInfoSerializer
import com.lorrafen.web.utils.DeviceInfoSerializer
import consent2.ConsentStorage
import app.deviceinfo.DeviceInfo
import app.network.NetworkMonitor
import billing.storage.PurchaseStorage
import app.billing2.BillingModule
import billing.purchase.PurchaseInfo
import validator.StoreValidator

class BillingDataStore(context: Context,
                       connectionManager: NetworkMonitor,
                       private val purchaseStorage: PurchaseStorage
) : ConsentStorage(context, connectionManager) {

    override val connection = connectionManager.getClient()

    /**
     * Device details and purchase details are serialized separately; both serializers go to the
     * validator below.
     */
    private val serializer = DeviceInfoSerializer(DeviceInfo(context))
    private val purchaseInfoSerializer = PurchaseInfoSerializer()

    private val validator = StoreValidator(context, connection, purchaseInfoSerializer, serializer)

    /**
     * skip(1) drops the first list observed, so only later changes to the stored purchases are
     * sent for validation.
     */
    init {
        // Each new list of purchases goes to the validation server; a refusal is only logged.
        purchaseStorage.observePurchases()
            .skip(1)
            .filter { it.isNotEmpty() }
            .map { purchases -> purchases.map { PurchaseInfo(it.originalJson, it.signature, it.isAcknowledged) } }
            .flatMapCompletable { purchases ->
                validator.validate(purchases)
                    .doOnError { BillingModule.v("ReportApi. Purchases not validated: ${it.message}") }
                    .onErrorComplete()
            }
            .subscribe()
    }
}
