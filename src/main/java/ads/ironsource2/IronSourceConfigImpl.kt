package ads.ironsource2

import ads.session.AdFormat
import ads.session.BidStage
import com.lorrafen.ads.AdNetwork

data class IronSourceConfigImpl(
    override val isEnabled: Boolean,
    override val appKey: String
) : IronSourceConfig {

    /**
     * Always IRONSOURCE. It is not a constructor property, so equals and toString leave it out.
     */
    override val adNetwork: AdNetwork
        get() = AdNetwork.IRONSOURCE

    // Only the ONLINE stage can be served, and only while enabled.
    override fun canServe(
        adType: AdFormat,
        adProvider: BidStage
    ): Boolean = when (adProvider) {
        BidStage.MEDIATOR -> isEnabled
        else -> false
    }

}
