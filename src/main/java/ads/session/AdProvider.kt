/*
 * Gives BidStage another name.
 */
package ads.session

/** The stage of the waterfall that provided an ad. */
typealias AdProvider = BidStage

/**
 * A second alias of BidStage, interchangeable with AdProvider.
 */
typealias AdStage = BidStage
