/*
 * Builds each ad network's bidding config for one ad format from an AdsConfigDto, which may be
 * null. Each builder pairs an AdRules check at BidStage.DALVAVEL with buildDalvaVelInfo from that
 * network's own dalvaVelConfig, and all builders except BidMachine add a price-floor map whose
 * keys are rounded by DecimalUtils.round. Subclasses fix the format and variant and supply AdMob
 * prices through getPrices. Unity and Miterix prices come from hooks that return null by default,
 * which leaves those results disabled. The builders keep no state between calls, so they can run
 * in any order.
 */
package app.bidding

import quanofen.config.AdsConfigDto
import app.dalvavel.AdMobDalvaVelConfig
import app.dalvavel.AdMobDalvaVelConfigImpl
import ads.rules.AdRules
import ads.session.AdFormat
import ads.session.BidStage
import app.rx.DecimalUtils
import bidmachine.BidMachineResult
import bidmachine.BidMachineResultImpl
import com.lorrafen.ads.AdNetwork
import miterix.DalvaVelConfig
import miterix.DalvaVelConfigImpl
import mapper.BaseConfigMapper
import unity.AdMobResult
import unity.AdMobResultImpl
import java.util.NavigableMap
import java.util.SortedMap
import java.util.TreeMap

/**
 * [variant] selects the network checked by the AdMob and Unity results:
 * 0 checks AdMob, any other value checks Unity.
 */
abstract class AdBidder(val adFormat: AdFormat, val variant: Int) : BaseConfigMapper() {

    /**
     * AdMob
     */
    open fun buildAdMobResult(config: AdsConfigDto?): AdMobDalvaVelConfig {
        // Rounding can merge keys: when two prices round to the same value, the entry later in the
        // source map's ascending order overwrites the earlier one. A null config or a null price
        // map gives an empty TreeMap.
        val priceFloors: NavigableMap<Double, String> = getPrices(config)
            ?.entries
            ?.associateTo(TreeMap()) { (price, unit) -> DecimalUtils.round(price) to unit }
            ?: TreeMap()
        val network = when (variant) {
            0 -> AdNetwork.ADMOB
            else -> AdNetwork.UNITY
        }
        // Enabled needs both the dalvavel rule and at least one price floor; a null config gives an
        // empty map and so false.
        val isEnabled = AdRules.isNetworkEnabled(config, adFormat, BidStage.DALVAVEL, network) &&
            priceFloors.isNotEmpty()
        // The DalvaVel info is always taken from adMobConfig, even when variant selects Unity for
        // the enabled check.
        return AdMobDalvaVelConfigImpl(
            isEnabled,
            priceFloors,
            buildDalvaVelInfo(config, config?.networks?.adMobConfig?.dalvaVelConfig, adFormat)
        )
    }

    /**
     * Returns this format's AdMob price floors keyed by price; null is handled the same as an
     * empty map.
     */
    abstract fun getPrices(config: AdsConfigDto?): SortedMap<Double, String>?

    /**
     * BidMachine
     */
    open fun createBidMachineResult(config: AdsConfigDto?): BidMachineResult = BidMachineResultImpl(
        AdRules.isNetworkEnabled(config, adFormat, BidStage.DALVAVEL, AdNetwork.BIDMACHINE),
        buildDalvaVelInfo(
            config,
            config?.networks?.bidMachineConfig?.dalvaVelConfig,
            adFormat
        )
    )

    /**
     * Miterix
     */
    open fun createMiteRixResult(config: AdsConfigDto?): DalvaVelConfig {
        // Defaults to an empty map, so Miterix stays disabled unless a subclass supplies raw
        // prices.
        val priceFloors = normalizePrices(getRawPrices(config))
        return DalvaVelConfigImpl(
            isValid(config, priceFloors),
            priceFloors,
            buildDalvaVelInfo(
                config,
                config?.networks?.miterixConfig?.dalvaVelConfig,
                adFormat
            )
        )
    }

    /**
     * Unity
     */
    open fun buildUnityResult(config: AdsConfigDto?): AdMobResult {
        // Uses the same rounding and key merging as buildAdMobResult, applied to getUnityPrices.
        val priceFloors: NavigableMap<Double, String> = getUnityPrices(config)
            ?.entries
            ?.associateTo(TreeMap()) { (price, unit) -> DecimalUtils.round(price) to unit }
            ?: TreeMap()
        val network = when (variant) {
            0 -> AdNetwork.ADMOB
            else -> AdNetwork.UNITY
        }
        val isEnabled = AdRules.isNetworkEnabled(config, adFormat, BidStage.DALVAVEL, network) &&
            priceFloors.isNotEmpty()
        return AdMobResultImpl(
            isEnabled,
            priceFloors,
            buildDalvaVelInfo(
                config,
                config?.networks?.unityConfig?.dalvaVelConfig,
                adFormat
            )
        )
    }

    /**
     * BannerBidder, InterstitialBidder and RewardedBidder do not override this, so their Unity
     * results have no floors and are disabled.
     */
    open fun getUnityPrices(config: AdsConfigDto?): SortedMap<Double, String>? = null

    /**
     * Common
     */
    open fun isValid(config: AdsConfigDto?, map: NavigableMap<Double, String>): Boolean =
        AdRules.isNetworkEnabled(config, adFormat, BidStage.DALVAVEL, AdNetwork.MITERIX) && map.isNotEmpty()

    open fun getRawPrices(config: AdsConfigDto?): NavigableMap<Double, String>? = null

    /**
     * A null map becomes an empty TreeMap, and prices that round to the same key keep the entry
     * that comes later in ascending order.
     */
    open fun normalizePrices(map: NavigableMap<Double, String>?): NavigableMap<Double, String> =
        map?.entries?.associateTo(TreeMap()) { (price, unit) -> DecimalUtils.round(price) to unit } ?: TreeMap()
}
