/*
 * Two bases for format-keyed settings: AdapterBase for the safety checks, and SelviRenAdapter for
 * the mediator. The SelviRenAdapter subclasses only say where a format keeps its mediator flag and
 * network name, and resolve does the rest. resolve turns the name into a network and looks that
 * network up in the configs it is given, so the same DTO can yield a disabled mediator when the
 * map lacks that network.
 */
package mediation

import ads.rules.AdRules
import ads.selviren.SelviRen
import ads.selviren.SelviRenImpl
import ads.session.AdFormat2
import ads.session.BidStage
import app.auction3.Config
import com.lorrafen.ads.AdNetwork
import quanofen.config.AdsConfigDto

/**
 * Base of the safety config mappers (network.settings.*): the networks a safety check covers and
 * whether it is on.
 */
abstract class AdapterBase(val type: Int) {
    abstract fun getNetworks(config: AdsConfigDto?): Set<AdNetwork>
    abstract fun isEnabled(config: AdsConfigDto?): Boolean
}

/**
 * Maps a format's "mediator" section to its [SelviRen]. A missing network name counts as MOPUB.
 * The mediator is on when its flag allows it (on when missing) and the named network's config
 * serves this format as mediator.
 */
abstract class SelviRenAdapter(private val adType: AdFormat2) {
    abstract fun getEnabled(config: AdsConfigDto?): Int?
    abstract fun getNetwork(config: AdsConfigDto?): String?

    fun resolve(config: AdsConfigDto?, mediatorConfigs: Map<AdNetwork, Config>): SelviRen {
        // For example, a section with no network name resolves to MOPUB, so MOPUB must be in
        // mediatorConfigs for the mediator to be on.
        val network = getNetwork(config)?.let { AdNetwork.fromName(it) } ?: AdNetwork.MOPUB
        // The elvis binds tighter than &&. A network absent from mediatorConfigs therefore makes
        // only the second operand false, and the whole result is false.
        val enabled = AdRules.integerToBooleanOrDefault(getEnabled(config), true) &&
            mediatorConfigs[network]?.canServe(adType, BidStage.MEDIATOR) ?: false
        return SelviRenImpl(enabled, network)
    }
}

/**
 * The banner reads its section from mediator, while interstitial and rewarded read theirs from
 * selviRen.
 */
class BannerAdapter : SelviRenAdapter(AdFormat2.BANNER) {
    override fun getEnabled(config: AdsConfigDto?) = config?.banner?.mediator?.isEnabled
    override fun getNetwork(config: AdsConfigDto?) = config?.banner?.mediator?.network
}

class InterstitialAdapter : SelviRenAdapter(AdFormat2.INTERSTITIAL) {
    override fun getEnabled(config: AdsConfigDto?) = config?.interstitial?.selviRen?.isEnabled
    override fun getNetwork(config: AdsConfigDto?) = config?.interstitial?.selviRen?.network
}

class RewardedAdapter : SelviRenAdapter(AdFormat2.REWARDED) {
    override fun getEnabled(config: AdsConfigDto?) = config?.rewarded?.selviRen?.isEnabled
    override fun getNetwork(config: AdsConfigDto?) = config?.rewarded?.selviRen?.network
}
