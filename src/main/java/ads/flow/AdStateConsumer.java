/*
 * Routes RxJava callbacks back into an AdController. The type number given at construction picks
 * one of three reactions: an Integer state code, a ready signal, or an error. Every branch acts on
 * the same owner, so one class can serve several subscriptions of a single controller.
 */
package ads.flow;

import common.Signal;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import app.interstitial2.InterstitialModule;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AdStateConsumer implements Consumer {
    public final int type;
    public final AdController owner;

    public AdStateConsumer(AdController owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        // Type 0 reads an Integer state. 101 restarts the controller and 100 cancels the pending
        // timer. Null or any other value does nothing.
        switch (type) {
            case 0: {
                AdController owner = this.owner;
                Integer state = (Integer) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (state == null || state.intValue() != 101) {
                    if (state != null && state.intValue() == 100) {
                        Disposable timerDisposable = owner.timerDisposable;
                        if (timerDisposable != null) {
                            timerDisposable.dispose();
                        }
                        // Clearing the field after disposing lets later code read null as "no
                        // timer running", so a second 100 finds nothing to dispose.
                        owner.timerDisposable = null;
                    }
                } else {
                    owner.restart();
                }
                return;
            }
            case 1: {
                AdController owner = this.owner;
                Integer state = (Integer) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Type 1 ignores the emitted value and only pushes a signal to readySubject.
                owner.readySubject.onNext(Signal.INSTANCE);
                return;
            }
            default: {
                AdController owner = this.owner;
                Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                InterstitialModule logger = InterstitialModule.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                Objects.requireNonNull(logger);
                // Any other type reads the value as a Throwable and ends the mediator stage with
                // it in the third slot, leaving the first two arguments null.
                AdController.finishMediator$default(owner, null, null, error, 3);
                return;
            }
        }
    }
}
