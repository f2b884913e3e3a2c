package app.prebid.config

/** The pre-bid cache mode as the bid manager names it. */
typealias PreBidMode = prebid.config.BidControllerMode
