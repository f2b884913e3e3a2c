/*
 * Only the config numbers 1 and 3 name a mode; any other number matches none.
 */
package prebid.config

/**
 * How the pre-bidder keeps its bids: one best bid (V1) or one bid per adapter (V3); [value] is the
 * mode number of the remote config.
 */
enum class BidControllerMode(val value: Int) {
    V1(1),
    V3(3)
}
