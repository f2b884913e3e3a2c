package com.draratix.android.sdk.network

/**
 * Stand-in for the DraraTix SDK's network client: fetches a URL.
 */
interface NetworkController {
    suspend fun fetch(url: String): NetworkResult
}
