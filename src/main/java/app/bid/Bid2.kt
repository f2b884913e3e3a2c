package app.bid

import com.lorrafen.ads.AdNetwork

open class Bid2(
        val network: AdNetwork,
        val adapterId: String,
        val price: Float,
        val payload: String,
        val metadata: String? = null) {

    var isReported: Boolean = false
    /**
     * Set once in init to the wall-clock time when the bid object is built.
     */
    val timestamp: Long
    override fun toString(): String {
        return "Bid(network=$network, adapterId='$adapterId', price=$price, payload='$payload', timestamp=$timestamp, isReported=$isReported)"
    }

    /**
     * Empty hooks that subclasses may override to react to a lost or won bid.
     */
    open fun onLoss() {}
    open fun onWin() {}

    init {
        timestamp = System.currentTimeMillis()
    }
}
