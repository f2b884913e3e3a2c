/*
 * Turns a nullable remote ads DTO into one AdsConfig tree in a single pass through buildConfig.
 * The class holds only mapper objects and keeps no state between calls. The method first settles
 * which mediators the banner, interstitial and rewarded slots name. It then builds each network
 * config, gating most of them on those mediators. Next it indexes the mediator and network configs
 * into two maps that the banner, interstitial and rewarded mappers read, so those maps can only be
 * built once every network config exists. Safety and analytics settings come last, and everything
 * is passed positionally to AdsConfigImpl.
 */
package ads.rules

import quanofen.config.AdsConfigDto
import com.lorrafen.ads.AdNetwork
import adconfig.AdsConfig
import adconfig.AdsConfigImpl
import ads.dalvavel3.AdMobConfigImpl
import app.config.mediator.AmazonConfigImpl
import analytics2.AnalyticsConfigImpl
import banner.config.BannerConfigImpl
import config.banner.LimitsConfig
import config.banner.LoadLimitsConfig
import config.banner.ShowLimitsConfig
import bidmachine.config.BidMachineConfigImpl
import config.bidmachine.postbid.BidMachinePostBidConfigImpl
import app.ads.config2.FacebookConfigImpl
import app.config.facebook.FacebookPreBidConfigImpl as FacebookUnitConfigImpl
import ads.miterix.MiterixConfigImpl
import ads.ironsource2.IronSourceConfigImpl
import ads.mediation.max.MaxConfigImpl
import app.config.mopub.MoPubConfigImpl
import app.auction3.Config
import ads.safety.SafetyConfigImpl
import ads.clickthrough2.ClickThroughIgnoredConfigImpl
import ads.closeclick.CloseClickIgnoredConfigImpl
import rendering.BrokenRenderConfigImpl
import app.smaato3.SmaatoConfigImpl
import ads.dalvavel2.SmaatoDalvaVelConfigImpl as SmaatoBiddingConfigImpl
import app.smaato2.SmaatoPreBidConfigImpl as SmaatoPostBidConfigImpl
import ads.session.AdType
import ads.mediation.unity.UnityConfigImpl
import mapping.ads.BannerConfigMapper
import mapping.ads.DEFAULT_REFRESH_TIMES
import mapping.ads.InterstitialConfigMapper
import mapping.amazon.AmazonConfigMapper
import mapping.analytics.AnalyticsConfigMapper
import mapping.bidding.BidMachineConfigMapper
import app.ads.config.BidMachineMapperGroup as SafetyConfigMapper
import mapping.facebook.FacebookConfigMapper
import mapping.ironsource.IronSourceConfigMapper
import mapping.max.MaxConfigMapper
import mapping.mediation.AdMobConfigMapper
import mapping.mediation.MoPubConfigMapper
import mapping.postbid.InneractiveConfigMapper
import mapping.postbid.UnityConfigMapper
import mapping.rewarded.RewardedConfigMapper
import mapping.smaato.SmaatoConfigMapper
import java.util.concurrent.TimeUnit
import ads.rules.AdRules.integerToBooleanOrDefault

/**
 * Every mapper is a constructor property with a default instance, so a caller can replace any
 * single one and keep the rest. buildConfig only reads these properties and never reassigns them.
 */
internal class AdConfigMapper(
    val moPubConfigMapper: MoPubConfigMapper = MoPubConfigMapper(),
    val maxConfigMapper: MaxConfigMapper = MaxConfigMapper(),
    val ironSourceConfigMapper: IronSourceConfigMapper = IronSourceConfigMapper(),
    val adMobConfigMapper: AdMobConfigMapper = AdMobConfigMapper(),
    val amazonConfigMapper: AmazonConfigMapper = AmazonConfigMapper(),
    val bidMachineConfigMapper: BidMachineConfigMapper = BidMachineConfigMapper(),
    val facebookConfigMapper: FacebookConfigMapper = FacebookConfigMapper(),
    val smaatoConfigMapper: SmaatoConfigMapper = SmaatoConfigMapper(),
    val miterixConfigMapper: InneractiveConfigMapper = InneractiveConfigMapper(),
    val unityConfigMapper: UnityConfigMapper = UnityConfigMapper(),
    val bannerConfigMapper: BannerConfigMapper = BannerConfigMapper(),
    val interstitialConfigMapper: InterstitialConfigMapper = InterstitialConfigMapper(),
    val rewardedConfigMapper: RewardedConfigMapper = RewardedConfigMapper(),
    val analyticsConfigMapper: AnalyticsConfigMapper = AnalyticsConfigMapper(),
    val safetyConfigMapper: SafetyConfigMapper = SafetyConfigMapper()
) {

    /**
     * When the DTO turns ads off, configDto becomes null. Every later lookup and mapper call then
     * sees null, so the whole tree is built from defaults while adsEnabled still reports false. A
     * null dto counts as enabled, because the enabled flag is read with a default of true.
     */
    fun buildConfig(dto: AdsConfigDto?): AdsConfig {
        val adsEnabled = integerToBooleanOrDefault(dto?.enabled, true)
        val configDto = if (adsEnabled) dto else null
        // Each slot's mediator name is resolved, and a missing name becomes MOPUB. toSet keeps
        // first-seen order and drops duplicates. For example, a banner naming APPLOVIN_MAX with
        // the other two names absent gives {APPLOVIN_MAX, MOPUB}.
        val mediators = listOf(
            configDto?.banner?.mediator?.network,
            configDto?.interstitial?.selviRen?.network,
            configDto?.rewarded?.selviRen?.network
        ).map { networkName ->
            val network = networkName?.let { AdNetwork.fromName(it) }
            network ?: AdNetwork.MOPUB
        }.toSet()

        // The list always holds three non-null entries, so the first set element is the banner's
        // mediator. That value becomes the main mediator, which gates Amazon, BidMachine's MoPub
        // part, Facebook and Smaato's MoPub part below.
        val mainMediator = mediators.firstOrNull() ?: AdNetwork.MOPUB
        // MoPub mediation counts as active when any slot uses it, not only the main one. In the
        // example above it is true because interstitial and rewarded fell back to MOPUB.
        val mediationEnabled = mediators.contains(AdNetwork.MOPUB)

        val networksConfig = configDto?.networks
        val moPubDto = networksConfig?.moPubConfig
        // Collects partners whose partnersEnabled value maps to false. A null value counts as
        // true, so only an explicit off value disables a partner. Names that resolve to UNKNOWN
        // are dropped. If two names resolve to the same network, mapKeys keeps the later entry.
        val disabledPartnersSet = moPubDto?.partnersEnabled
            .orEmpty()
            .mapKeys { AdNetwork.fromName(it.key) }
            .filterKeys { it != AdNetwork.UNKNOWN }
            .filterValues { !integerToBooleanOrDefault(it, true) }
            .keys
        // Collects partners switched on in partnersInit, where a null value counts as off, minus
        // any disabled above, so disabling wins. For example, with A and B on in partnersInit and
        // B off in partnersEnabled, the enabled set is {A} and the disabled set is {B}.
        val enabledPartnersSet = moPubDto?.partnersInit
            .orEmpty()
            .mapKeys { AdNetwork.fromName(it.key) }
            .filterKeys { it != AdNetwork.UNKNOWN }
            .filterValues { integerToBooleanOrDefault(it, false) }
            .keys
            .subtract(disabledPartnersSet)

        // A missing ad unit id is passed as an empty string, never null, so mapAdUnit always
        // receives a value. The isEnabled of each result feeds moPubEnabled below.
        val moPubBannerConfig = moPubConfigMapper.bannerMapper.mapAdUnit(moPubDto?.selviRen?.bannerAdUnitId.orEmpty())
        val moPubInterstitialConfig =
            moPubConfigMapper.interstitialMapper.mapAdUnit(moPubDto?.selviRen?.interAdUnitId.orEmpty())
        val moPubRewardedConfig = moPubConfigMapper.rewardedMapper.mapAdUnit(moPubDto?.selviRen?.rewardedAdUnitId.orEmpty())
        // MoPub needs both a slot that uses it as mediator and at least one enabled ad unit. Any
        // one enabled unit is enough.
        val moPubEnabled = mediationEnabled && (moPubBannerConfig.isEnabled ||
                moPubInterstitialConfig.isEnabled ||
                moPubRewardedConfig.isEnabled)
        // Seconds are converted to milliseconds before the bounds apply, so the bounds and the
        // default are in ms; for example, 5 becomes 5000. A missing field reaches coerceOrDefault
        // as null. The init timeout is read from the banner attempt field. TimeUnit.toMillis
        // saturates at Long.MAX_VALUE instead of overflowing.
        val moPubInitTimeout: Long = moPubDto?.bannerAttemptTimeoutSeconds?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
            .coerceOrDefault(min = 1000L, max = 15000L, defaultValue = 10000L)
        // The interstitial and rewarded timeouts share a wider upper bound of 60000 and a default
        // of 30000, unlike the init timeout's 15000 and 10000.
        val moPubInterstitialTimeout: Long = moPubDto?.interAttemptTimeoutSeconds?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
            .coerceOrDefault(min = 1000L, max = 60000L, defaultValue = 30000L)
        val moPubRewardedTimeout: Long = moPubDto?.rewardedAttemptTimeoutSeconds?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
            .coerceOrDefault(min = 1000L, max = 60000L, defaultValue = 30000L)
        // Arguments are positional, so their order must match the MoPubConfigImpl constructor. The
        // partner sets are passed as computed, even when MoPub itself ends up disabled.
        val moPubConfig = MoPubConfigImpl(
            moPubEnabled,
            moPubInitTimeout,
            moPubInterstitialTimeout,
            moPubRewardedTimeout,
            disabledPartnersSet,
            enabledPartnersSet,
            moPubBannerConfig,
            moPubInterstitialConfig,
            moPubRewardedConfig
        )

        // MAX is enabled only when some slot names it and at least one of its three ad units is
        // enabled. Its unit configs are built either way.
        val maxEnabled = mediators.contains(AdNetwork.APPLOVIN_MAX)
        val maxDto = networksConfig?.maxConfig
        val maxBannerConfig = maxConfigMapper.bannerMapper.mapAdUnit(maxDto?.selviRen?.bannerAdUnitId.orEmpty())
        val maxInterstitialConfig = maxConfigMapper.interstitialMapper.mapAdUnit(maxDto?.selviRen?.interAdUnitId.orEmpty())
        val maxRewardedConfig = maxConfigMapper.rewardedMapper.mapAdUnit(maxDto?.selviRen?.rewardedAdUnitId.orEmpty())
        val maxConfig = MaxConfigImpl(
            maxEnabled && (maxBannerConfig.isEnabled || maxInterstitialConfig.isEnabled || maxRewardedConfig.isEnabled),
            maxBannerConfig,
            maxInterstitialConfig,
            maxRewardedConfig
        )

        val ironSourceEnabled = mediators.contains(AdNetwork.IRONSOURCE)
        val ironSourceAppKey = networksConfig?.ironSourceConfig?.appKey.orEmpty()
        // IronSource only needs a non-empty app key and a slot that names it. No ad unit check
        // applies, unlike MoPub and MAX.
        val ironSourceConfig = IronSourceConfigImpl(ironSourceAppKey.isNotEmpty() && ironSourceEnabled, ironSourceAppKey)

        val admobBannerSettings = adMobConfigMapper.bannerMapper.mapConfig(configDto)
        val admobInterstitialSettings = adMobConfigMapper.interstitialMapper.mapConfig(configDto)
        val admobRewardedSettings = adMobConfigMapper.rewardedMapper.mapConfig(configDto)
        // AdMob is not gated on any mediator: any enabled unit config turns it on, and each mapper
        // reads the whole configDto.
        val adMobEnabled = admobBannerSettings.isEnabled ||
                admobInterstitialSettings.isEnabled ||
                admobRewardedSettings.isEnabled
        val adMobConfig = AdMobConfigImpl(
            isEnabled = adMobEnabled,
            dalvaVelBannerConfig = admobBannerSettings,
            dalvaVelInterstitialConfig = admobInterstitialSettings,
            dalvaVelRewardedConfig = admobRewardedSettings
        )

        val amazonDto = networksConfig?.amazonConfig
        val amazonBannerConfig = amazonConfigMapper.bannerMapper.mapSlotConfig(configDto)
        val amazonInterstitialConfig = amazonConfigMapper.interstitialMapper.mapSlotConfig(configDto)
        // The extra slot config is built and stored but does not count toward amazonEnabled under
        // any mediator.
        val amazonExtraConfig = amazonConfigMapper.extraMapper.mapSlotConfig(configDto)
        val amazonRewardedConfig = amazonConfigMapper.rewardedMapper.mapSlotConfig(configDto)
        val amazonMaxBannerConfig = amazonConfigMapper.maxBannerMapper.mapMaxSlotConfig(configDto)
        val amazonMaxInterstitialConfig = amazonConfigMapper.maxInterstitialMapper.mapMaxSlotConfig(configDto)
        val amazonAppKey = amazonDto?.appKey.orEmpty()
        val amazonPrices = amazonDto?.priceSlots ?: emptyMap()
        val amazonMoPubSlotsEnabled = amazonBannerConfig.isEnabled ||
                amazonInterstitialConfig.isEnabled ||
                amazonRewardedConfig.isEnabled
        val amazonMaxSlotsEnabled = amazonMaxBannerConfig.isEnabled || amazonMaxInterstitialConfig.isEnabled
        // Under IronSource only the banner and interstitial slots count; rewarded slots are
        // ignored.
        val amazonIronSourceSlotsEnabled = amazonBannerConfig.isEnabled || amazonInterstitialConfig.isEnabled
        // Each mediator relies on its own set of Amazon slots.
        val amazonEnabled = when (mainMediator) {
            // Each branch also needs a non-empty app key. Any other main mediator leaves Amazon
            // off, whatever its slots say.
            AdNetwork.MOPUB -> amazonAppKey.isNotEmpty() && amazonMoPubSlotsEnabled
            AdNetwork.APPLOVIN_MAX -> amazonAppKey.isNotEmpty() && amazonMaxSlotsEnabled
            AdNetwork.IRONSOURCE -> amazonAppKey.isNotEmpty() && amazonIronSourceSlotsEnabled
            else -> false
        }
        // Positional arguments. mainMediator is passed along with both the MoPub-style and the MAX
        // slot sets, whichever one decided amazonEnabled.
        val amazonConfig = AmazonConfigImpl(
            amazonEnabled,
            amazonAppKey,
            amazonPrices,
            amazonBannerConfig,
            amazonInterstitialConfig,
            amazonExtraConfig,
            amazonRewardedConfig,
            mainMediator,
            amazonMaxBannerConfig,
            amazonMaxInterstitialConfig
        )

        // The three per-format MoPub post-bid flags are stored as the mappers return them, even
        // when MoPub is not the main mediator. Only the aggregate below checks the mediator.
        val bidMachineMoPubBannerEnabled = bidMachineConfigMapper.moPubBannerMapper.isEnabled(configDto)
        val bidMachineMoPubBannerConfig = BidMachinePostBidConfigImpl(bidMachineMoPubBannerEnabled)
        val bidMachineMoPubInterstitialEnabled = bidMachineConfigMapper.moPubInterstitialMapper.isEnabled(configDto)
        val bidMachineMoPubInterstitialConfig = BidMachinePostBidConfigImpl(bidMachineMoPubInterstitialEnabled)
        val bidMachineMoPubRewardedEnabled = bidMachineConfigMapper.moPubRewardedMapper.isEnabled(configDto)
        val bidMachineMoPubRewardedConfig = BidMachinePostBidConfigImpl(bidMachineMoPubRewardedEnabled)
        val bidMachineBannerConfig = bidMachineConfigMapper.bannerMapper.mapConfig(configDto)
        val bidMachineInterstitialConfig = bidMachineConfigMapper.interstitialMapper.mapConfig(configDto)
        val bidMachineRewardedConfig = bidMachineConfigMapper.rewardedMapper.mapConfig(configDto)
        // This part contributes only when MoPub is the main mediator and at least one of the three
        // post-bid flags is on.
        val bidMachineMoPubEnabled = mainMediator == AdNetwork.MOPUB && (bidMachineMoPubBannerEnabled ||
                bidMachineMoPubInterstitialEnabled ||
                bidMachineMoPubRewardedEnabled)
        // Standalone BidMachine units count regardless of mediator, so BidMachine as a whole is on
        // if either group is.
        val bidMachineUnitsEnabled = bidMachineBannerConfig.isEnabled ||
                bidMachineInterstitialConfig.isEnabled ||
                bidMachineRewardedConfig.isEnabled
        val bidMachineConfig = BidMachineConfigImpl(
            bidMachineMoPubEnabled || bidMachineUnitsEnabled,
            bidMachineMoPubBannerConfig,
            bidMachineMoPubInterstitialConfig,
            bidMachineMoPubRewardedConfig,
            bidMachineBannerConfig,
            bidMachineInterstitialConfig,
            bidMachineRewardedConfig
        )

        val facebookDto = networksConfig?.facebookConfig
        val facebookBannerMapper = facebookConfigMapper.bannerMapper
        // Each format's placement is resolved first and handed back to isEnabled, so enablement
        // can depend on the resolved placement. The same two-step pattern repeats for interstitial
        // and rewarded.
        val facebookBannerPlacement = facebookBannerMapper.getPlacement(configDto)
        val facebookBannerConfig = FacebookUnitConfigImpl(
            facebookBannerMapper.isEnabled(configDto, facebookBannerPlacement),
            facebookBannerPlacement
        )
        val facebookInterstitialMapper = facebookConfigMapper.interstitialMapper
        val facebookInterstitialPlacement = facebookInterstitialMapper.getPlacement(configDto)
        val facebookInterstitialConfig = FacebookUnitConfigImpl(
            facebookInterstitialMapper.isEnabled(configDto, facebookInterstitialPlacement),
            facebookInterstitialPlacement
        )
        val facebookRewardedMapper = facebookConfigMapper.rewardedMapper
        val facebookRewardedPlacement = facebookRewardedMapper.getPlacement(configDto)
        val facebookRewardedConfig = FacebookUnitConfigImpl(
            facebookRewardedMapper.isEnabled(configDto, facebookRewardedPlacement),
            facebookRewardedPlacement
        )
        val facebookAppId = facebookDto?.appId.orEmpty()
        val facebookUnitsEnabled = facebookBannerConfig.isEnabled ||
                facebookInterstitialConfig.isEnabled ||
                facebookRewardedConfig.isEnabled
        // Facebook requires an app id, at least one enabled unit and MoPub as the main mediator.
        // Under any other main mediator, its unit configs are still built but the network is off.
        val facebookConfig = FacebookConfigImpl(
            facebookAppId.isNotEmpty() && facebookUnitsEnabled && mainMediator == AdNetwork.MOPUB,
            facebookAppId,
            facebookBannerConfig,
            facebookInterstitialConfig,
            facebookRewardedConfig
        )

        val smaatoDto = networksConfig?.smaatoConfig
        // The MoPub-only config reads its ad space from preBidConfig, while bidding below reads
        // dalvaVelConfig. A missing id becomes an empty string.
        val smaatoDalvaVelAdUnit = smaatoDto?.preBidConfig?.bannerAdSpaceId.orEmpty()
        // Because && short-circuits, the mapper's isEnabled is not called at all unless MoPub is
        // the main mediator.
        val smaatoDalvaVelConfig = SmaatoPostBidConfigImpl(
            mainMediator == AdNetwork.MOPUB &&
                    smaatoConfigMapper.dalvaVelMapper.isEnabled(configDto, smaatoDalvaVelAdUnit),
            smaatoDalvaVelAdUnit
        )
        val smaatoBiddingMapper = smaatoConfigMapper.biddingMapper
        // Line items come from dalvaVelConfig's banner ad space ids. They are passed to isEnabled,
        // so bidding enablement can depend on them. The bid config is built only for the BANNER ad
        // type.
        val smaatoLineItems = smaatoBiddingMapper.mapLineItems(smaatoDto?.dalvaVelConfig?.bannerAdSpaceIds)
        val smaatoBiddingEnabled = smaatoBiddingMapper.isEnabled(configDto, smaatoLineItems)
        val smaatoBannerBidConfig = smaatoBiddingMapper.mapBidConfig(configDto, smaatoDto?.dalvaVelConfig, AdType.BANNER)
        val smaatoBiddingConfig = SmaatoBiddingConfigImpl(smaatoBiddingEnabled, smaatoLineItems, smaatoBannerBidConfig)
        // SmaatoConfigImpl takes no top-level enabled flag; each of its two parts carries its own.
        val smaatoConfig = SmaatoConfigImpl(smaatoBiddingConfig, smaatoDalvaVelConfig)

        val miterixBannerConfig = miterixConfigMapper.bannerMapper.mapConfig(configDto)
        val miterixInterstitialConfig = miterixConfigMapper.interstitialMapper.mapConfig(configDto)
        // The network is enabled when either its banner or its interstitial config is enabled.
        val miterixConfig = MiterixConfigImpl(
            miterixBannerConfig.isEnabled || miterixInterstitialConfig.isEnabled,
            miterixBannerConfig,
            miterixInterstitialConfig
        )

        val unityInterstitialConfig = unityConfigMapper.interstitialMapper.mapConfig(configDto)
        val unityRewardedConfig = unityConfigMapper.rewardedMapper.mapConfig(configDto)
        // Unity has only interstitial and rewarded mappers here, and it is on when either is
        // enabled.
        val unityConfig = UnityConfigImpl(
            unityInterstitialConfig.isEnabled || unityRewardedConfig.isEnabled,
            unityInterstitialConfig,
            unityRewardedConfig
        )

        // Keyed by each config's adNetwork. The map holds the mediator configs whether or not they
        // are enabled, for the banner, interstitial and rewarded mappers to resolve. With toMap, a
        // repeated key keeps the last entry.
        val mediatorConfigs = listOf<Config>(moPubConfig, maxConfig, ironSourceConfig)
            .map { it.adNetwork to it }
            .toMap()
        // Keyed by adNetwork.value rather than by the enum, unlike mediatorConfigs, and MoPub
        // appears in both maps. Both maps capture the instances built above, so they must come
        // after every network config.
        val networkConfigs = listOf<Config>(
            moPubConfig,
            adMobConfig,
            amazonConfig,
            bidMachineConfig,
            facebookConfig,
            smaatoConfig,
            miterixConfig,
            unityConfig
        )
            .map { it.adNetwork.value to it }
            .toMap()

        val bannerDto = configDto?.banner
        // Both banner sources are resolved from the shared maps. Their isEnabled values decide
        // bannerEnabled together with the placements.
        val bannerDalvaVelConfig = bannerConfigMapper.dalvaVelMapper.resolve(configDto, networkConfigs)
        val bannerSelviRen = bannerConfigMapper.mediatorMapper.resolve(configDto, mediatorConfigs)
        // Empty placement strings are dropped and duplicates collapse. A missing list gives an
        // empty set, which on its own keeps banners disabled.
        val bannerPlacements = bannerDto?.placements?.filter { it.isNotEmpty() }?.toSet() ?: emptySet()
        // Banners need the flag (default on), either a mediator or a dalvaVel source, and at least
        // one placement.
        val bannerEnabled = integerToBooleanOrDefault(bannerDto?.enabled, true) &&
                (bannerSelviRen.isEnabled || bannerDalvaVelConfig.isEnabled) &&
                bannerPlacements.isNotEmpty()
        // Configured refresh times are used only when all of them are at least 2 seconds.
        val bannerRefreshTimes = bannerDto?.refreshTimes
            ?.takeIf { times -> times.isNotEmpty() && times.all { it.isValidDuration(TimeUnit.SECONDS, 2L) } }
            ?: DEFAULT_REFRESH_TIMES
        // For example, [30, 60] seconds become [30000, 60000] ms. The same conversion applies when
        // DEFAULT_REFRESH_TIMES is used.
        val bannerRefreshTimesMillis = bannerRefreshTimes.map { TimeUnit.SECONDS.toMillis(it) }
        // The steps are used only when the first one starts at position 0.
        val bannerSteps = bannerDto?.steps
            ?.map { bannerConfigMapper.mapStep(it) }
            ?.sortedBy { it.getSwitchBarrier() }
            ?.takeIf { it.isNotEmpty() && it.first().getSwitchBarrier() == 0 }
            ?: listOf(bannerConfigMapper.mapStep(null))
        // Limits are read through configDto?.banner, the same path as bannerDto. Each field goes
        // through validOrDefault with a default of 0.
        val loadLimits = configDto?.banner?.limits?.load
        val showLimits = configDto?.banner?.limits?.show
        val loadLimitsConfig = LoadLimitsConfig(
            loadLimits?.duration.validOrDefault(0L),
            loadLimits?.count.validOrDefault(0),
            loadLimits?.minCount.validOrDefault(0)
        )
        val showLimitsConfig = ShowLimitsConfig(
            showLimits?.duration.validOrDefault(0L),
            showLimits?.count.validOrDefault(0),
            showLimits?.minCount.validOrDefault(0),
            showLimits?.maxCount.validOrDefault(0)
        )
        // LimitsConfig takes the show limits first, then the load limits, which is the reverse of
        // the order they were built in.
        val limitsConfig = LimitsConfig(showLimitsConfig, loadLimitsConfig)
        // Precache is off unless the DTO sets it.
        val bannerPrecache = integerToBooleanOrDefault(bannerDto?.precache, false)
        val bannerPreBidConfig = bannerConfigMapper.preBidMapper.resolve(configDto, networkConfigs)
        // The threshold goes through validOrDefault with a default of 200.
        val bannerThreshold = bannerDto?.threshold.validOrDefault(200)
        val bannerConfig = BannerConfigImpl(
            bannerEnabled,
            bannerPlacements,
            bannerPrecache,
            bannerRefreshTimesMillis,
            bannerSteps,
            bannerPreBidConfig,
            bannerSelviRen,
            bannerDalvaVelConfig,
            limitsConfig,
            bannerThreshold
        )

        // Interstitial and rewarded are built entirely by their mappers from the same DTO and both
        // maps, so they see the same mediator and network configs as the banner.
        val interstitialConfig = interstitialConfigMapper.mapConfig(configDto, mediatorConfigs, networkConfigs)
        val rewardedConfig = rewardedConfigMapper.mapConfig(configDto, mediatorConfigs, networkConfigs)

        val interstitialBrokenRenderMapper = safetyConfigMapper.brokenRenderInterstitialConfigMapper
        val rewardedBrokenRenderMapper = safetyConfigMapper.brokenRenderRewardedConfigMapper
        val interstitialClickThroughMapper = safetyConfigMapper.clickThroughIgnoredInterstitialConfigMapper
        val rewardedClickThroughMapper = safetyConfigMapper.clickThroughIgnoredRewardedConfigMapper
        val interstitialCloseClickMapper = safetyConfigMapper.closeClickIgnoredInterstitialConfigMapper
        val rewardedCloseClickMapper = safetyConfigMapper.closeClickIgnoredRewardedConfigMapper
        // Each of the six checks takes its enabled flag and its network list from the DTO through
        // its own mapper. The numeric value is fixed in code: interstitial uses 5000, 5000 and
        // 2000, and rewarded uses 30000, 30000 and 5000. Changing any of them needs a code edit.
        val safetyConfig = SafetyConfigImpl(
            brokenRenderInterstitialConfig = BrokenRenderConfigImpl(
                interstitialBrokenRenderMapper.isEnabled(configDto),
                5000L,
                interstitialBrokenRenderMapper.getNetworks(configDto)
            ),
            brokenRenderRewardedConfig = BrokenRenderConfigImpl(
                rewardedBrokenRenderMapper.isEnabled(configDto),
                30000L,
                rewardedBrokenRenderMapper.getNetworks(configDto)
            ),
            clickThroughIgnoredInterstitialConfig = ClickThroughIgnoredConfigImpl(
                interstitialClickThroughMapper.isEnabled(configDto),
                5000L,
                interstitialClickThroughMapper.getNetworks(configDto)
            ),
            clickThroughIgnoredRewardedConfig = ClickThroughIgnoredConfigImpl(
                rewardedClickThroughMapper.isEnabled(configDto),
                30000L,
                rewardedClickThroughMapper.getNetworks(configDto)
            ),
            closeClickIgnoredInterstitialConfig = CloseClickIgnoredConfigImpl(
                interstitialCloseClickMapper.isEnabled(configDto),
                2000L,
                interstitialCloseClickMapper.getNetworks(configDto)
            ),
            closeClickIgnoredRewardedConfig = CloseClickIgnoredConfigImpl(
                rewardedCloseClickMapper.isEnabled(configDto),
                5000L,
                rewardedCloseClickMapper.getNetworks(configDto)
            )
        )

        val analyticsDto = configDto?.analytics
        // Each seven-day average is passed to coerceOrDefault with a lower bound of 1 and its own
        // defaultValue, for example 3 for averageClick7d. No upper bound is given.
        val analyticsConfig = AnalyticsConfigImpl(
            analyticsDto?.averageTime7d.coerceOrDefault(min = 1L, defaultValue = 7434L),
            analyticsDto?.averageClick7d.coerceOrDefault(min = 1, defaultValue = 3),
            analyticsDto?.averageBannerImpression7d.coerceOrDefault(min = 1, defaultValue = 35),
            analyticsDto?.averageInterImpression7d.coerceOrDefault(min = 1, defaultValue = 1000)
        )

        // Arguments are positional, so their order must match AdsConfigImpl. adsEnabled is the raw
        // flag, so when it is false the rest of the tree holds defaults.
        return AdsConfigImpl(
            adsEnabled,
            mainMediator,
            moPubConfig,
            maxConfig,
            ironSourceConfig,
            adMobConfig,
            amazonConfig,
            bidMachineConfig,
            facebookConfig,
            smaatoConfig,
            miterixConfig,
            unityConfig,
            bannerConfig,
            interstitialConfig,
            rewardedConfig,
            safetyConfig,
            analyticsConfig
        )
    }
}
