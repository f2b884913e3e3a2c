/*
 * An Rx mapping function that, given a BillingClient, starts the purchase flow for the captured
 * activity and params and emits only the numeric response code as a Single.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchBillingFlow implements Function {
    public final Activity activity;
    public final BillingFlowParams params;

    public LaunchBillingFlow(Activity activity, BillingFlowParams billingFlowParams) {
        this.activity = activity;
        this.params = billingFlowParams;
    }

    @Override // functions.Function2
    public final Object apply(Object obj) {
        Activity activity = this.activity;
        BillingFlowParams billingFlowParams = this.params;
        BillingClient billingClient = (BillingClient) obj;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(billingFlowParams, "$params");
        Intrinsics.checkNotNullParameter(billingClient, "billingClient");
        // launchBillingFlow runs synchronously inside apply, when the upstream emits the client;
        // the Single only wraps the code already returned and does not wait for the purchase
        // outcome.
        return Single.just(billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode());
    }
}
