package billing2

import app.rx2.ObservableOnSubscribe
import com.android.billingclient.api.BillingClient
import kl.Disposable2

abstract class BillingTask<T> : ObservableOnSubscribe<T>, Disposable2 {

    /**
     * Null means disposed, and subclasses need it set before subscribe runs.
     */
    protected var client: BillingClient? = null

    override fun dispose() {
        client = null
    }

    override fun isDisposed(): Boolean {
        return client == null
    }

    /**
     * True only for BillingResponseCode.OK.
     */
    protected fun isSuccess(billingResponse: Int) =
        billingResponse == BillingClient.BillingResponseCode.OK
}
