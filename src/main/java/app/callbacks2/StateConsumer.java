/*
 * Reacts to values emitted for an AdSessionController: kind 0 refreshes on every value, and other
 * kinds translate state codes into timer or refresh actions.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import app.timer.Timer;

public final class StateConsumer implements Consumer {


    public final int kind;


    public final AdSessionController owner;

    public StateConsumer(final AdSessionController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object obj) {
        switch (this.kind) {
            case 0: {
                final AdSessionController controller = this.owner;
                // The Boolean's value is ignored, so false triggers a refresh just as true does.
                final Boolean ready = (Boolean) obj;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.refresh();
                break;
            }
            default: {
                final AdSessionController controller = this.owner;
                final Integer n = (Integer) obj;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Code 102 starts the timer, 200 stops it and 202 refreshes; any other code, or
                // null, does nothing. A null timer is skipped, so start and stop do nothing until
                // a timer is set.
                if (n != null && n == 102) {
                    final Timer mTimer = controller.timer;
                    if (mTimer != null) {
                        mTimer.start();
                    }
                } else if (n != null && n == 200) {
                    final Timer mTimer2 = controller.timer;
                    if (mTimer2 != null) {
                        mTimer2.stop();
                    }
                } else if (n != null && n == 202) {
                    controller.refresh();
                }
                break;
            }
        }
    }
}
