/*
 * Turns the client's callback-style acknowledge call into a one-item Flowable, fitting it as a
 * mapping step from a client to a stream. OK emits the purchase token taken from the params, and
 * any other response code fails the stream with a BillingException carrying that code.
 */
package request

import billing4.BillingException
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Acknowledges the purchase in [params] on a connected client; emits its purchase token.
 */
class AcknowledgeRequest(private val params: AcknowledgePurchaseParams) : Function<BillingClient, Flowable<String>> {

    override fun apply(client: BillingClient): Flowable<String> =
        Single.create<String> { emitter ->
            client.acknowledgePurchase(params) { result ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) emitter.onSuccess(params.purchaseToken)
                else emitter.onError(BillingException(result.responseCode))
            }
        }.toFlowable()
}
