/*
 * Wraps one of four SDK objects as an ad network. The constructor that is used fixes a kind code,
 * stores the SDK object untyped and sets the matching AdNetwork. The enabled and initialized
 * checks then dispatch on kind: they either cast the SDK object back or read the per-kind config,
 * which only the matching subclass overrides. The price lookups return the first tier whose key is
 * at least the given price.
 */
package dalvavel.adnetwork

import ads.ConfigStore
import app.dalvavel.AdMobDalvaVelConfig
import ads.unity.UnityAdsApi
import ads.bidmachine.BidMachineSettings
import app.ads.dalvavel2.DalvaVelConfig as BidMachineDalvaVelConfig
import com.lorrafen.ads.AdNetwork
import app.miterix.DalvaVelConfig as MiterixDalvaVelConfig
import initializer.InitializerConfig
import app.auction3.NetworkConfig
import app.network2.AdNetworkWrapper
import ads.dalvavel.DalvaVelSettings as UnityPostBidConfig

internal abstract class DalvaVelAdapter : AdNetworkWrapper {

    // 0 AdMob, 1 BidMachine, 2 Miterix, 3 Unity
    @JvmField
    val kind: Int

    @JvmField
    val sdkInstance: Any

    final override val adNetwork: AdNetwork

    constructor(sdkInstance: InitializerConfig) {
        kind = 2
        this.sdkInstance = sdkInstance
        adNetwork = AdNetwork.MITERIX_DALVAVEL
    }

    constructor(sdkInstance: BidMachineSettings) {
        kind = 1
        this.sdkInstance = sdkInstance
        adNetwork = AdNetwork.BIDMACHINE_DALVAVEL
    }

    constructor(sdkInstance: UnityAdsApi) {
        kind = 3
        this.sdkInstance = sdkInstance
        adNetwork = AdNetwork.UNITY_DALVAVEL
    }

    constructor(sdkInstance: ConfigStore) {
        kind = 0
        this.sdkInstance = sdkInstance
        adNetwork = AdNetwork.ADMOB_DALVAVEL
    }

    /**
     * Always reads adUnitConfig, so it throws UnsupportedOperationException in any subclass that
     * does not override that config.
     */
    override val adapter: NetworkConfig
        get() = adUnitConfig
    override val isEnabled: Boolean
        get() = when (kind) {
            0 -> adUnitConfig.isEnabled
            1 -> bidMachineConfig.isEnabled
            2 -> miterixConfig.isEnabled
            else -> unityConfig.isEnabled
        }
    override fun isInitialized(): Boolean = when (kind) {
            0 -> (sdkInstance as ConfigStore).isInitialized
            1 -> (sdkInstance as BidMachineSettings).isInitialized
            2 -> (sdkInstance as InitializerConfig).isInitialized
            else -> (sdkInstance as UnityAdsApi).isInitialized
        }

    // Each subclass overrides the config of its own kind only.
    open val miterixConfig: MiterixDalvaVelConfig get() = throw UnsupportedOperationException()
    open val bidMachineConfig: BidMachineDalvaVelConfig get() = throw UnsupportedOperationException()
    open val unityConfig: UnityPostBidConfig get() = throw UnsupportedOperationException()
    open val adUnitConfig: AdMobDalvaVelConfig get() = throw UnsupportedOperationException()

    /**
     * Valid only for kind 1; any other stored SDK type fails the cast with ClassCastException.
     */
    val sellerId: String
        get() = (sdkInstance as BidMachineSettings).sellerId

    /**
     * Returns the first entry, in the map's iteration order, whose key is at least price. For
     * example, with ascending tiers 1.0, 2.0 and 5.0, a price of 1.5 gives the 2.0 entry, and a
     * price above 5.0 gives null.
     */
    fun findAdUnitForPrice(price: Double): Pair<Double, String>? {
        return adUnitConfig.adUnitIds.entries.firstOrNull {
            price <= it.key
        }?.let { entry -> entry.key to entry.value }
    }

    fun findPlacementForPrice(price: Double): Pair<Double, String>? {
        return unityConfig.placements.entries.firstOrNull {
            price <= it.key
        }?.let { entry -> entry.key to entry.value }
    }

    /**
     * ceilingEntry picks the smallest key that is at least price. For example, with spots 1.0 and
     * 2.0, a price of 1.0 gives the 1.0 entry and a price of 3.0 gives null.
     */
    fun findSpotForPrice(price: Double): Pair<Double, String>? {
        return miterixConfig.spots.ceilingEntry(price)?.let { entry -> entry.key to entry.value }
    }

}
