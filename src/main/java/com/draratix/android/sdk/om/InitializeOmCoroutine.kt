package com.draratix.android.sdk.om

import kotlinx.coroutines.withContext

/**
 * Loads the OM SDK JS library and stores it on the controller.
 */
internal suspend fun initializeOmCoroutine(controller: DefaultOpenMeasurementController) {
    val context = controller.context
    val omSdkUrl = controller.omSdkUrl

    // Becomes null when the fetch fails. The IO dispatcher also covers the disk read, which is not
    // otherwise wrapped.
    controller.omJs = withContext(controller.ioDispatcher) {
        fetchOmSdkJSLibrary(omSdkUrl, controller, context)
    }
}
