/*
 * Writes a string to a named file in the draratix_omsdk folder of the app cache directory, as the
 * body of a coroutine. The result is the same path that OpenFileCoroutine resolves for that name.
 * Each run deletes the whole folder first, so only the most recently written file survives.
 */
package com.draratix.android.sdk.om;

import android.content.Context;

import com.draratix.android.sdk.utility.DraraTixLog;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.draratix.android.sdk.om.DefaultOpenMeasurementController$putFileToDisk$2", f = "OpenMeasurementController.kt", l = {}, m = "invokeSuspend")
public final class PutFileToDiskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String fileName;
    public final String content;

    public PutFileToDiskCoroutine(Context context, String fileName, String content, Continuation<? super PutFileToDiskCoroutine> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.fileName = fileName;
        this.content = content;
    }

    // Creates a fresh instance for the given completion and runs the body at once; the scope
    // argument is ignored.
    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new PutFileToDiskCoroutine(context, fileName, content, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        File directory = new File(context.getCacheDir().getAbsolutePath() + "/draratix_omsdk/");

        // Removing the folder recursively drops every earlier file; for example, writing b.js
        // after a.js leaves only b.js.
        if (directory.exists()) {
            DraraTixLog.d("Cleaning cache directory successful = " + FilesKt.deleteRecursively(directory));
        }

        // The result of mkdir is ignored; if the folder cannot be made, the write below throws.
        directory.mkdir();
        // Writes the content to the file with the default charset
        FilesKt.writeText(new File(directory, fileName), content, kotlin.text.Charsets.UTF_8);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PutFileToDiskCoroutine(context, fileName, content, (Continuation) completion);
    }
}
