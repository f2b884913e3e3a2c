/*
 * Turns the client's callback-style details query into a one-item Flowable, fitting it as a
 * mapping step from a client to a stream. OK emits the list, and any other response code fails the
 * stream with a BillingException carrying that code.
 */
package request

import billing4.BillingException
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Asks a connected client for the details of the products in [params].
 */
class SkuDetailsRequest(private val params: SkuDetailsParams) : Function<BillingClient, Flowable<List<SkuDetails>>> {

    override fun apply(client: BillingClient): Flowable<List<SkuDetails>> =
        Single.create<List<SkuDetails>> { emitter ->
            client.querySkuDetailsAsync(params) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) emitter.onSuccess(details.orEmpty())
                else emitter.onError(BillingException(result.responseCode))
            }
        }.toFlowable()
}
