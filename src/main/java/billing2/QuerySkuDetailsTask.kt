/*
 * Queries SKU details as an RxJava source, handing the fixed params and a SkuDetailsCallback bound
 * to the emitter and this task to the client.
 */
package billing2

import io.reactivex.ObservableEmitter
import com.android.billingclient.api.SkuDetailsParams

internal class QuerySkuDetailsTask(
    private val params: SkuDetailsParams
) : BillingTask<Any>() {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // requireNotNull throws when the task holds no client.
        requireNotNull(client).querySkuDetailsAsync(
            params,
            SkuDetailsCallback(
                emitter,
                this
            )
        )
    }
}
