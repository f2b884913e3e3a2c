package com.draratix.android.sdk.bidding

/**
 * Stand-in for the DraraTix SDK's bidding controller.
 */
interface BiddingController {
    fun loadBid(placementName: String, bidResponseData: String): Boolean
    fun getSessionToken(): String
}
