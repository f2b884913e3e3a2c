package mediator

/** Maps the banner mediator config. */
class BannerMediatorConfigMapper

/** Maps the interstitial mediator config. */
class InterMediatorConfigMapper

/** Maps the rewarded mediator config. */
class RewardedMediatorConfigMapper
