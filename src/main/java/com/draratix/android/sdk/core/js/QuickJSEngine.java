/*
 * Runs JavaScript in one QuackContext created at construction and shared by every evaluation path.
 * The suspend methods move work onto the injected dispatcher through withContext, each wrapping
 * the script in a small SuspendLambda task whose invokeSuspend does the evaluation. Script
 * exceptions are caught rather than propagated: each path logs them, sends a message to every
 * registered listener in insertion order, then returns null, Unit or false. Closing the engine
 * closes that shared context for all paths.
 */
package com.draratix.android.sdk.core.js;

import com.draratix.android.sdk.analytics.AnalyticsController;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.koushikdutta.quack.QuackContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class QuickJSEngine implements JavaScriptEngine {
    /**
     * Used by evaluate, evaluateForResponse and loadSharedJS; evaluateSync ignores it and runs on
     * the calling thread.
     */
    public final CoroutineDispatcher defaultDispatcher;
    public AnalyticsController analytics;

    /**
     * The single script context; globals set through addJavascriptInterface live here and are seen
     * by later scripts run in it.
     */
    public final QuackContext context;
    /**
     * Notified on each evaluation failure; nothing prevents duplicates, so a listener added twice
     * is told twice.
     */
    public final List<JavaScriptListener> listeners;

    public QuickJSEngine(final CoroutineDispatcher defaultDispatcher) {
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.defaultDispatcher = defaultDispatcher;
        final QuackContext create = QuackContext.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.context = create;
        this.listeners = new ArrayList();
    }

    @Override
    public void addJavascriptInterface(final Object o, final String s) {
        Intrinsics.checkNotNullParameter(o, "obj");
        Intrinsics.checkNotNullParameter(s, "name");
        // Stores the object as a property of the global object under the given name, replacing any
        // earlier value with that name.
        this.context.getGlobalObject().set(s, o);
    }

    @Override
    public void addListener(final JavaScriptListener e) {
        Intrinsics.checkNotNullParameter(e, "listener");
        this.listeners.add(e);
    }

    @Override
    public void close() {
        this.context.close();
    }

    @Override
    public Object evaluate(final String s, final Continuation<? super Unit> completion) {
        // withContext either finishes at once or returns the suspended marker; the marker must be
        // passed back unchanged so the caller suspends, while a completed result is replaced by
        // Unit, dropping the script's value.
        final Object result = BuildersKt.withContext(this.defaultDispatcher, new EvaluateTask(s, this, null), (Continuation) completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object evaluateSync(final String s) {
        Intrinsics.checkNotNullParameter(s, "script");
        DraraTixLog.d(Intrinsics.stringPlus("Evaluating script ", s));
        Object evaluate = null;
        try {
            // Runs on the caller's thread; on failure the result stays null, so null means either
            // a failed script or a script that evaluated to null.
            evaluate = this.context.evaluate(s);
        }
        catch (Exception ex) {
            DraraTixLog.e("Evaluate " + s + " failed with exception " + ex, (Throwable)ex);
            for (final JavaScriptListener next : this.listeners) {
                String s2;
                // With no message, falls back to the stack trace array's toString, which gives the
                // array's type and identity hash rather than its frames.
                if ((s2 = ex.getLocalizedMessage()) == null) {
                    s2 = ex.getStackTrace().toString();
                }
                next.onError(s2);
            }
        }
        return evaluate;
    }

    @Override
    public Object evaluateForResponse(final String s, final Continuation<Object> completion) {
        // Unlike evaluate, passes withContext's result straight through, so the caller gets the
        // script's value, or null after a failure.
        return BuildersKt.withContext(this.defaultDispatcher, new EvaluateForResponseTask(s, this, null), (Continuation)completion);
    }

    @Override
    public boolean isAvailable() {
        // Always reports false; it does not inspect the context.
        return false;
    }

    @Override
    public Object loadSharedJS(final String s, final Continuation<? super Boolean> completion) {
        // Resolves to true when the script evaluates without throwing and false otherwise; the
        // script's own value is dropped.
        return BuildersKt.withContext(this.defaultDispatcher, new LoadSharedJSTask(this, s, null), (Continuation)completion);
    }

    @Override
    public void removeListener(final JavaScriptListener o) {
        Intrinsics.checkNotNullParameter(o, "listener");
        // ArrayList.remove drops only the first matching entry; removing an absent listener does
        // nothing.
        this.listeners.remove(o);
    }

    public void setAnalytics(final AnalyticsController analytics) {
        this.analytics = analytics;
    }

    /**
     * Suspend body for evaluate: logs the script, evaluates it on the shared context and turns any
     * exception into listener callbacks, always completing with Unit.
     */
    public static final class EvaluateTask extends SuspendLambda implements Function2<Object, Object, Object> {
        public final QuickJSEngine engine;
        public final String script;

        public EvaluateTask(final String script, final QuickJSEngine engine, final Continuation<? super EvaluateTask> completion) {
            super(2, (Continuation) completion);
            this.script = script;
            this.engine = engine;
        }

        @Override
        public final Continuation<Unit> create(final Object o, final Continuation<?> completion) {
            // Builds a fresh task bound to the new continuation, copying script and engine, so
            // each run has its own coroutine state.
            return (Continuation<Unit>) (Continuation) new EvaluateTask(this.script, this.engine, (Continuation)completion);
        }

        @Override
        public Object invoke(final Object coroutineScope, final Object completion) {
            // Creates a new task and starts it with Unit as the initial result; the scope argument
            // is not stored.
            return ((EvaluateTask)(Object)this.create(coroutineScope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(final Object o) {
            // Rethrows if the coroutine was resumed with a failure, before any script runs.
            kotlin.ResultKt.throwOnFailure(o);
            DraraTixLog.d(Intrinsics.stringPlus("Evaluating ", this.script));
            try {
                this.engine.context.evaluate(this.script);
            }
            catch (Exception ex) {
                DraraTixLog.e(Intrinsics.stringPlus("Exception  ", ex));
                for (final JavaScriptListener next : this.engine.listeners) {
                    String s;
                    if ((s = ex.getLocalizedMessage()) == null) {
                        s = ex.getStackTrace().toString();
                    }
                    next.onError(s);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Suspend body for evaluateForResponse: same flow as EvaluateTask but returns the evaluated
     * value, or null if evaluation threw.
     */
    public static final class EvaluateForResponseTask extends SuspendLambda implements Function2<Object, Object, Object> {
        public final QuickJSEngine engine;
        public final String script;

        public EvaluateForResponseTask(final String script, final QuickJSEngine engine, final Continuation<? super EvaluateForResponseTask> completion) {
            super(2, (Continuation) completion);
            this.script = script;
            this.engine = engine;
        }

        @Override
        public final Continuation<Unit> create(final Object o, final Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new EvaluateForResponseTask(this.script, this.engine, (Continuation)completion);
        }

        @Override
        public Object invoke(final Object coroutineScope, final Object completion) {
            return ((EvaluateForResponseTask)(Object)this.create(coroutineScope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(final Object o) {
            kotlin.ResultKt.throwOnFailure(o);
            DraraTixLog.d(Intrinsics.stringPlus("Evaluating ", this.script));
            Object evaluate = null;
            try {
                evaluate = this.engine.context.evaluate(this.script);
            }
            catch (Exception ex) {
                DraraTixLog.e("Evaluate " + this.script + " failed with exception " + ex, (Throwable)ex);
                for (final JavaScriptListener next : this.engine.listeners) {
                    String s;
                    if ((s = ex.getLocalizedMessage()) == null) {
                        s = ex.getStackTrace().toString();
                    }
                    next.onError(s);
                }
            }
            // A failure also yields null here, so without a listener a caller cannot tell it from
            // a null result.
            return evaluate;
        }
    }

    /**
     * Suspend body for loadSharedJS, mapping success to true and any exception to false after
     * notifying listeners.
     */
    private static final class LoadSharedJSTask extends SuspendLambda implements Function2<Object, Object, Object> {
        final QuickJSEngine engine;
        final String script;

        LoadSharedJSTask(final QuickJSEngine engine, final String script, final Continuation<? super LoadSharedJSTask> completion) {
            super(2, (Continuation) completion);
            this.engine = engine;
            this.script = script;
        }

        @Override
        public final Continuation<Unit> create(final Object o, final Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadSharedJSTask(this.engine, this.script, (Continuation)completion);
        }

        @Override
        public Object invoke(final Object coroutineScope, final Object completion) {
            return ((LoadSharedJSTask)(Object)this.create(coroutineScope, (Continuation<?>)completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(final Object o) {
            kotlin.ResultKt.throwOnFailure(o);
            try {
                this.engine.context.evaluate(this.script);
                return true;
            }
            catch (Exception ex) {
                // The log line omits both the exception and the script; the details reach only the
                // listeners.
                DraraTixLog.e("Error loading shared code");
                for (final JavaScriptListener next : this.engine.listeners) {
                    String s;
                    if ((s = ex.getLocalizedMessage()) == null) {
                        s = ex.getStackTrace().toString();
                    }
                    next.onError(s);
                }
                return false;
            }
        }
    }
}
