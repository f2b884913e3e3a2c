package com.draratix.android.sdk.bidding

import com.draratix.android.sdk.core.js.JavaScriptEngine
import org.json.JSONObject

/**
 * Implementation of [BiddingController] which bridges into the JavaScript SDK part.
 *
 * @property jsEngine the [JavaScriptEngine] instance to execute the commands on.
 */
internal class JsBiddingController(
    private val jsEngine: JavaScriptEngine
) : BiddingController {

    /**
     * Both arguments are quoted as JSON strings so quotes or backslashes in them cannot break the
     * script.
     */
    override fun loadBid(placementName: String, bidResponseData: String): Boolean {
        // The cast throws if the script returns anything other than a Boolean.
        return jsEngine.evaluateSync(
            "HYPRBiddingController.loadBid(${JSONObject.quote(placementName)}, ${JSONObject.quote(bidResponseData)});"
        ) as Boolean
    }

    override fun getSessionToken(): String {
        return jsEngine.evaluateSync("HYPRBiddingController.getSessionToken();") as String
    }
}
