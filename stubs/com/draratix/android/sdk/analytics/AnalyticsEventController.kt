package com.draratix.android.sdk.analytics

import org.json.JSONObject

/**
 * Stand-in for the DraraTix SDK's sender of analytics events to a URL.
 */
interface AnalyticsEventController {
    suspend fun sendEvent(url: String, data: JSONObject)
}
