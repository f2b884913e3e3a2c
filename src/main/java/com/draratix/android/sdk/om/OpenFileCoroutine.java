/*
 * Resolves a file name to a File inside the draratix_omsdk folder of the app cache directory, as
 * the body of a coroutine. It only builds the path: it does not create, open or check the file.
 */
package com.draratix.android.sdk.om;

import android.content.Context;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.draratix.android.sdk.om.DefaultOpenMeasurementController$openFile$2", f = "OpenMeasurementController.kt", l = {}, m = "invokeSuspend")
public final class OpenFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the cache directory when the body runs, not when the object is constructed.
    public final Context context;
    public final String fileName;

    public OpenFileCoroutine(Context context, String fileName, Continuation<? super OpenFileCoroutine> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.fileName = fileName;
    }

    // Builds a fresh instance bound to the given completion and runs its body straight away; the
    // scope argument is unused.
    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new OpenFileCoroutine(context, fileName, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OpenFileCoroutine(context, fileName, (Continuation) completion);
    }

    // Result for a fileName "x.js" is <cacheDir>/draratix_omsdk/x.js.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        return new File(
                context.getCacheDir().getAbsolutePath() + "/draratix_omsdk/" + fileName
        );
    }
}
