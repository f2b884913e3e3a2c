package com.draratix.android.sdk.network

/**
 * Stand-in for the DraraTix SDK's result of a network call.
 */
sealed class NetworkResult {
    class Success(val body: String) : NetworkResult()
}
