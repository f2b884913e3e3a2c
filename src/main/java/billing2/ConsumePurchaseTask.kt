/*
 * Consumes a purchase by its token as an RxJava source, building ConsumeParams on each subscribe
 * and passing a BillingCallback tied to the emitter and this task.
 */
package billing2

import io.reactivex.ObservableEmitter
import com.android.billingclient.api.ConsumeParams

internal class ConsumePurchaseTask(private val purchaseToken: String) : BillingTask<Int>() {

    override fun subscribe(emitter: ObservableEmitter<Int>) {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        // Fails with IllegalArgumentException when the client is null, which is the disposed
        // state.
        requireNotNull(client).consumeAsync(
            params,
            BillingCallback(
                emitter,
                this,
                0
            )
        )
    }
}
