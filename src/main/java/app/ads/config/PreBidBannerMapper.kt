/*
 * Fixes the PreBidMapper base to the banner format with argument 1.
 */
package app.ads.config

import bidmachine.mapper.PreBidMapper
import ads.session.AdFormat2

class PreBidBannerMapper : PreBidMapper(
    AdFormat2.BANNER,
    1
)
