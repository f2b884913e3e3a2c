/*
 * Base for per-format Facebook pre-bid placements: subclasses extract the id from the ads config,
 * and isEnabled combines that id with the format's pre-bid network rules.
 */
package mapping

import ads.rules.AdRules
import ads.session.AdFormat2
import ads.session.BidStage
import com.lorrafen.ads.AdNetwork
import quanofen.config.AdsConfigDto

/**
 * Facebook pre-bid placement of one format; subclasses read the placement id.
 */
abstract class PreBidMapper(val adType: AdFormat2, val variant: Int) {

    abstract fun extractId(adsConfig: AdsConfigDto?): String

    fun getPlacement(config: AdsConfigDto?): String = extractId(config)

    /**
     * An empty placement disables pre-bid even when the format's pre-bid list names Facebook.
     */
    fun isEnabled(config: AdsConfigDto?, placement: String): Boolean =
        placement.isNotEmpty() && AdRules.isNetworkEnabled(config, adType, BidStage.PREBID, AdNetwork.FACEBOOK)
}
