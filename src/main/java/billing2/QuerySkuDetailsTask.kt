package billing2

import app.rx2.ObservableEmitter
import com.android.billingclient.api.SkuDetailsParams

internal class QuerySkuDetailsTask(
    private val params: SkuDetailsParams
) : BillingTask<Any>() {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // requireNotNull throws IllegalArgumentException unless the client was set before
        // subscribing.
        requireNotNull(client).querySkuDetailsAsync(
            params,
            SkuDetailsCallback(
                emitter,
                this
            )
        )
    }
}
