/*
 * Maps values in billing Rx chains to Completables by kind: launch and history actions are applied
 * to the owner's billing client, and an integer response code becomes either completion or an
 * error. Every branch checks the owner for null first, so a missing owner fails before any work.
 */
package app.billing;

import actions.HistoryAction;
import actions.LaunchAction;
import errors.BillingError;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import runners.ActionRunner;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMapper implements Function {
    /**
     * 0 expects a LaunchAction, 1 a HistoryAction, and any other value an Integer response code.
     */
    public final int kind;
    public final BillingManager owner;

    public ActionMapper(BillingManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // functions.Function2
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                BillingManager owner = this.owner;
                LaunchAction action = (LaunchAction) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(action, "action");
                return owner.billingClient.flatMapCompletable(new com.adjust.sdk.b_2(action, 8));
            }
            case 1: {
                BillingManager owner = this.owner;
                HistoryAction action = (HistoryAction) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(action, "action");
                return owner.billingClient.flatMapCompletable(new ActionRunner(action, 7));
            }
            default: {
                BillingManager owner = this.owner;
                Integer code = (Integer) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(code, "code");
                Completable result;
                // A success code completes normally; any other code is converted by fromCode and
                // emitted through Completable.error, so subscribers receive onError rather than
                // completion.
                if (owner.isSuccessCode(code)) {
                    result = Completable.complete();
                } else {
                    BillingError error = BillingError.Companion.fromCode(code);
                    result = Completable.error(error);
                }
                return result;
            }
        }
    }
}
