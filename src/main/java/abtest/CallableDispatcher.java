/*
 * Packs several deferred calls into one Callable. The constructor stores a target, an argument and
 * a kind, and call() switches on kind, casts both values and returns the result of one operation.
 * Kind 0 reads an A/B test group, kind 1 inserts an event into a dispatcher's storage, and kind 2
 * or any other value forwards to static helpers on LinkHandlerImpl.
 */
package abtest;

import com.smaato.sdk.ad.LinkHandlerImpl;

import ets.events.EtsEvent;

import analytics.batch.SessionEventDispatcher;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Several callables in one class; {@code kind} selects which one runs.
 */
public final class CallableDispatcher implements Callable {

    /**
     * Fixed at construction. Only 0, 1 and 2 have their own cases; every other value, negatives
     * included, takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallableDispatcher(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                final AbTestManager abTestManager = (AbTestManager) target;
                final String testName = (String) argument;
                Intrinsics.checkNotNullParameter(abTestManager, "this$0");
                Intrinsics.checkNotNullParameter(testName, "$testName");
                return abTestManager.getGroup(testName);
            }
            case 1: {
                final SessionEventDispatcher dispatcher = (SessionEventDispatcher) target;
                final EtsEvent event = (EtsEvent) argument;
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                return dispatcher.storage.insert(event);
            }
            case 2:
                return LinkHandlerImpl.m((LinkHandlerImpl) target, (List) argument);
            default:
                return LinkHandlerImpl.c((LinkHandlerImpl) target, (String) argument);
        }
    }
}
