/*
 * Shared base for billing calls run as RxJava sources: subclasses read the nullable client in
 * subscribe, and clearing that client is the whole of disposal.
 */
package billing2

import io.reactivex.ObservableOnSubscribe
import com.android.billingclient.api.BillingClient
import io.reactivex.disposables.Disposable

abstract class BillingTask<T> : ObservableOnSubscribe<T>, Disposable {

    protected var client: BillingClient? = null

    override fun dispose() {
        client = null
    }

    /**
     * True before any client is assigned as well, not only after dispose.
     */
    override fun isDisposed(): Boolean {
        return client == null
    }

    /**
     * Any response code other than BillingResponseCode.OK, errors included, gives false.
     */
    protected fun isSuccess(billingResponse: Int) =
        billingResponse == BillingClient.BillingResponseCode.OK
}
