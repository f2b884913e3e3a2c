package ads.components

import ads.session.AdFormat2
import prebid.config.PreBidConfig

/**
 * AdsComponentsDelegate provides [AdsComponents] from [components] for the given ad type.
 */
internal class AdsComponentsDelegate(
    val mapper: PreBidConfig,
    val adType: AdFormat2,
    components: AdsComponents
) : AdsComponents by components {

    /** The components this delegate forwards to, as one object. */
    val components: AdsComponents get() = this

    /** The pre-bid config of [adType]. */
    val config: PreBidConfig get() = mapper
}
