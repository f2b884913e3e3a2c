package admob

/** Maps the AdMob post-bid banner config. */
class AdMobPostBidBannerConfigMapper

/** Maps the AdMob post-bid interstitial config. */
class AdMobPostBidInterstitialConfigMapper

/** Maps the AdMob post-bid rewarded config. */
class AdMobPostBidRewardedConfigMapper
