/*
 * Fixes the PreBidMapper base to the rewarded format with argument 1.
 */
package app.ads.config

import bidmachine.mapper.PreBidMapper
import ads.session.AdFormat2

class PreBidRewardedMapper : PreBidMapper(
    AdFormat2.REWARDED,
    1
)
