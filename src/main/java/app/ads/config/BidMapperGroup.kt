/*
 * Groups the three PreBid and three DalvaVel mappers, one per format, as read-only properties.
 * Each defaults to a new instance, so one no-argument construction gives a full set.
 */
package app.ads.config

class BidMapperGroup(
    val preBidBannerMapper: PreBidBannerMapper = PreBidBannerMapper(),

    val preBidInterstitialMapper: PreBidInterstitialMapper = PreBidInterstitialMapper(),

    val preBidRewardedMapper: PreBidRewardedMapper = PreBidRewardedMapper(),

    val dalvaVelBannerMapper: DalvaVelBannerMapper = DalvaVelBannerMapper(),

    val dalvaVelInterstitialMapper: DalvaVelInterstitialMapper = DalvaVelInterstitialMapper(),

    val dalvaVelRewardedMapper: DalvaVelRewardedMapper = DalvaVelRewardedMapper(),
)
