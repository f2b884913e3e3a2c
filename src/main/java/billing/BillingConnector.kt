/*
 * Serves as the subscribe function of a Flowable. Each subscription builds a new BillingClient
 * with the given purchases listener and pending purchases enabled, then starts its connection.
 * BillingSetupListener then emits the client or an error, and cancelling the subscriber ends the
 * connection.
 */
package billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import io.reactivex.FlowableEmitter

internal class BillingConnector(
    private val context: Context,
    private val listener: PurchasesUpdatedListener,
) : (FlowableEmitter<BillingClient>) -> Unit {

    override fun invoke(emitter: FlowableEmitter<BillingClient>) {
        val client: BillingClient =
            BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases()
                .build()
        client.startConnection(
            BillingSetupListener(
                emitter,
                client
            )
        )
        // Closes the connection when the subscriber cancels.
        emitter.setCancellable {
            client.endConnection()
        }
    }
}
