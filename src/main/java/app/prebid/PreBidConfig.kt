/*
 * Holds one pre-bid mapper per ad format, each defaulting to a fresh instance.
 */
package app.prebid

class PreBidConfig(
    val preBidBannerMapper: BannerPreBidMapper = BannerPreBidMapper(),
    val preBidInterstitialMapper: InterstitialPreBidMapper = InterstitialPreBidMapper(),
    val preBidRewardedMapper: RewardedPreBidMapper = RewardedPreBidMapper(),
)
