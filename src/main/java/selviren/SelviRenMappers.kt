/*
 * Groups one mapper per ad format, each created by default when not supplied.
 */
package selviren

internal class SelviRenMappers(
    val bannerSelviRenMapper: BannerSelviRenMapper = BannerSelviRenMapper(),
    val interSelviRenMapper: InterSelviRenMapper = InterSelviRenMapper(),
    val rewardedSelviRenMapper: RewardedSelviRenMapper = RewardedSelviRenMapper()
)
