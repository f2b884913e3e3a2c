/*
 * Gives AdFormat2 another name.
 */
package ads.session

/** The ad format: banner, interstitial or rewarded. */
typealias AdFormat = AdFormat2

/**
 * A second alias for the same type, so its values mix freely with AdFormat.
 */
typealias AdType = AdFormat2
