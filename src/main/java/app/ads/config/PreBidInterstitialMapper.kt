/*
 * Fixes the PreBidMapper base to the interstitial format with argument 1.
 */
package app.ads.config

import bidmachine.mapper.PreBidMapper
import ads.session.AdFormat2

class PreBidInterstitialMapper : PreBidMapper(
    AdFormat2.INTERSTITIAL,
    1
)
