/*
 * Builds the rewarded config by combining three sub-mappers with the rewarded section's own flags.
 * The post-bid and mediator settings are resolved first, because the enabled flag depends on
 * whether either is on. Placements, retry delays, the wait flag, the pre-bid settings and the
 * thread limit follow, and all of them go into one RewardedConfigImpl. Missing sections fall back
 * to defaults rather than failing.
 */
package mapping.rewarded

import quanofen.config.AdsConfigDto
import ads.dalvavel.RewardedDalvaVelConfig
import mediation.RewardedAdapter
import adconfig2.RewardedConfig as PreBidConfigMapper
import retry.RetryDefaults
import rewarded3.RewardedConfig
import rewarded3.RewardedConfigImpl
import ads.rules.integerToBooleanOrDefault
import ads.rules.isInRangeMillis
import ads.rules.valueInRangeOrNull
import java.util.concurrent.TimeUnit
import app.auction3.Config
import com.lorrafen.ads.AdNetwork

/**
 * Builds [RewardedConfig] from [AdsConfigDto].
 */
class RewardedConfigMapper(
    private val preBidAuctionConfigMapper: PreBidConfigMapper = PreBidConfigMapper(),
    private val selviRenMapper: RewardedAdapter = RewardedAdapter(),
    private val dalvaVelConfigMapper: RewardedDalvaVelConfig = RewardedDalvaVelConfig()
) {
    /**
     * preBidAbGroups is keyed by network and feeds only the mediator check. dalvaVelAbGroups is
     * keyed by name and feeds both the post-bid and the pre-bid resolution.
     */
    fun mapConfig(
        config: AdsConfigDto?,
        preBidAbGroups: Map<AdNetwork, Config>,
        dalvaVelAbGroups: Map<String, Config>
    ): RewardedConfig {
        // With a null config or no rewarded section, the enabled flag still defaults to true but
        // placements are empty, so the result is disabled.
        val rewardedAds = config?.rewarded
        val rewarded3DtoSettings = dalvaVelConfigMapper.resolve(config, dalvaVelAbGroups)
        // RewardedAdapter looks up the named mediator network in preBidAbGroups. A network missing
        // from that map leaves the mediator off.
        val adapterSettings = selviRenMapper.resolve(config, preBidAbGroups)
        // The mediator counts as enabled if either the adapter or the post-bid settings are
        // enabled.
        val isMediatorEnabled = adapterSettings.isEnabled || rewarded3DtoSettings.isEnabled

        // Empty placement names are dropped and duplicates collapse, so a list of only empty names
        // disables rewarded ads.
        val placements = rewardedAds?.placements.orEmpty().filter { it.isNotEmpty() }.toSet()
        // Rewarded ads default to enabled when the flag is absent, but still need a placement and
        // an enabled mediator.
        val isEnabled =
            rewardedAds?.isEnabled.integerToBooleanOrDefault(true) && placements.isNotEmpty() && isMediatorEnabled
        // Defaults to true, so a missing flag lets rewarded ads show offline.
        val shouldShowWithNoInternet =
            rewardedAds?.shouldShowWithoutConnection.integerToBooleanOrDefault(true)
        // The configured strategy is used only when it is non-empty and every value is valid.
        val retryStrategy = (rewardedAds?.retryStrategy
            ?.takeIf { list -> list.isNotEmpty() && list.all { it.isInRangeMillis(TimeUnit.SECONDS) } }
            ?: RetryDefaults.DEFAULT_RETRY_STRATEGY)
            .map { TimeUnit.SECONDS.toMillis(it) }
        // Waiting for post-bid is off unless the config turns it on.
        val shouldWaitDalvaVel = rewardedAds?.shouldWaitDalvaVel.integerToBooleanOrDefault(false)
        // The pre-bid settings are resolved with the post-bid groups, not preBidAbGroups.
        val preBidSettings = preBidAuctionConfigMapper.resolve(config, dalvaVelAbGroups)
        // Null when the limit is missing or out of range.
        val threadsLimit = rewardedAds?.threadCountLimit.valueInRangeOrNull()

        // Retry delays reach this point in milliseconds. A served [5, 10] in seconds becomes
        // [5000, 10000], and the default strategy is converted the same way, so it too is in
        // seconds.
        return RewardedConfigImpl(
            isEnabled,
            shouldShowWithNoInternet,
            retryStrategy,
            placements,
            shouldWaitDalvaVel,
            preBidSettings,
            adapterSettings,
            rewarded3DtoSettings,
            threadsLimit
        )
    }
}
