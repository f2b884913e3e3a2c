/*
 * Turns BillingClient setup callbacks into signals on the emitter created by BillingConnector. A
 * successful setup emits the connected client, and any other response code fails the stream with
 * BillingException. A lost service connection completes the stream.
 */
package billing

import billing4.BillingException
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import io.reactivex.FlowableEmitter

internal class BillingSetupListener(
    private val emitter: FlowableEmitter<BillingClient>,
    private val client: BillingClient,
) : BillingClientStateListener {

    override fun onBillingServiceDisconnected() {
        if (!emitter.isCancelled) {
            emitter.onComplete()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (!emitter.isCancelled) {
            val responseCode = billingResult.responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                emitter.onNext(client)
            } else {
                emitter.onError(
                    BillingException.from(
                        responseCode
                    )
                )
            }
        } else {
            // If the subscriber cancelled before setup finished, nothing is emitted, and a client
            // that is already ready is closed here.
            if (client.isReady) {
                client.endConnection()
            }
        }
    }
}
