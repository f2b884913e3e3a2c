/*
 * Fixes the AdBidder base to the rewarded format with argument 1.
 */
package app.ads.config

import app.bidding.AdBidder
import ads.session.AdFormat2

class DalvaVelRewardedMapper : AdBidder(
    AdFormat2.REWARDED,
    1
)
