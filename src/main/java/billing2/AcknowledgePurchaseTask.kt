/*
 * Acknowledges a purchase as an RxJava source, passing the fixed params and a CallbackAdapter
 * built on the emitter and this task to the client.
 */
package billing2

import ads.callback.CallbackAdapter
import io.reactivex.ObservableEmitter
import com.android.billingclient.api.AcknowledgePurchaseParams

internal class AcknowledgePurchaseTask(private val params: AcknowledgePurchaseParams) :
    BillingTask<String>() {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        // requireNotNull throws IllegalArgumentException when no client is set, which is also the
        // state after dispose.
        requireNotNull(client).acknowledgePurchase(
            params,
            CallbackAdapter(
                emitter,
                this,
                1
            )
        )
    }
}
