/*
 * Fixes the AdBidder base to the interstitial format with argument 1.
 */
package app.ads.config

import app.bidding.AdBidder
import ads.session.AdFormat2

class DalvaVelInterstitialMapper : AdBidder(
    AdFormat2.INTERSTITIAL,
    1
)
