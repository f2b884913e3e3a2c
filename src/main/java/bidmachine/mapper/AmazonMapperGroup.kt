package bidmachine.mapper

/**
 * Bundles the Amazon pre-bid mappers for each format and the two MAX mappers. Each is created with
 * a fresh default instance, which a caller may replace with its own.
 */
internal class AmazonMapperGroup(
    val preBidBannerMapper: PreBidBannerMapper = PreBidBannerMapper(),
    val preBidInterstitialMapper: PreBidInterstitialMapper = PreBidInterstitialMapper(),
    val preBidStaticInterstitialMapper: PreBidStaticInterstitialMapper = PreBidStaticInterstitialMapper(),
    val preBidRewardedMapper: PreBidRewardedMapper = PreBidRewardedMapper(),
    val maxBannerMapper: MaxAdIdMapper = MaxAdIdMapper(),
    val maxInterstitialMapper: MaxAdNameMapper = MaxAdNameMapper(),
)
