/*
 * Gives suspend wrappers that build a coroutine body with no continuation and run it once in
 * place. openFile returns that body's result cast to File.
 */
package com.draratix.android.sdk.om

import android.content.Context
import java.io.File

/**
 * The OM SDK script cache file of the DraraTix SDK, opened and written by its coroutine bodies.
 */
internal suspend fun openFile(context: Context, fileName: String): File =
    OpenFileCoroutine(context, fileName, null).invokeSuspend(Unit) as File

internal suspend fun putFileToDisk(context: Context, fileName: String, content: String) {
    PutFileToDiskCoroutine(context, fileName, content, null).invokeSuspend(Unit)
}
