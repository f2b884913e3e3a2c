package mapping.facebook

import app.prebid.BannerPreBidMapper
import app.prebid.InterstitialPreBidMapper
import app.prebid.RewardedPreBidMapper

/**
 * Facebook pre-bid placements, one mapper per format.
 */
class FacebookConfigMapper(
    val bannerMapper: BannerPreBidMapper = BannerPreBidMapper(),
    val interstitialMapper: InterstitialPreBidMapper = InterstitialPreBidMapper(),
    val rewardedMapper: RewardedPreBidMapper = RewardedPreBidMapper()
)
