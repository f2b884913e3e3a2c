package com.draratix.android.sdk.om

import android.content.Context
import com.draratix.android.sdk.network.NetworkResult
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.withContext

/**
 * Fetch the OM SDK JS library, reading it from disk when a saved copy exists
 * and otherwise downloading and saving it.
 */
internal suspend fun fetchOmSdkJSLibrary(
    omSdkUrl: String,
    controller: DefaultOpenMeasurementController,
    context: Context
): String? {
    // The saved file is named by the last path segment, so URLs ending in the same file name share
    // one saved copy.
    val saveId = omSdkUrl.substringAfterLast("/")
    val file = withContext(controller.ioDispatcher) {
        openFile(context, saveId)
    }

    // A saved copy is returned without any network call, even if the content at the URL has
    // changed.
    if (file.exists()) {
        return file.readText()
    }

    return when (val response = controller.networkController.fetch(omSdkUrl)) {
        is NetworkResult.Success -> {
            val body = response.body
            // Saved before returning so later calls read it from disk.
            withContext(controller.ioDispatcher) { putFileToDisk(context, saveId, body) }
            body
        }
        else -> {
            DraraTixLog.e("Error with network call to fetch OM SDK js library. $omSdkUrl")
            null
        }
    }
}
