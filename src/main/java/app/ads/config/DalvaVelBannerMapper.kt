/*
 * Fixes the AdBidder base to the banner format with argument 1.
 */
package app.ads.config

import app.bidding.AdBidder
import ads.session.AdFormat2

class DalvaVelBannerMapper : AdBidder(
    AdFormat2.BANNER,
    1
)
