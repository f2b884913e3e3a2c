/*
 * Builds LanviTecRewardedAd instances from the controller, session tracker and clock taken from
 * the provider dependencies. Readiness is simply the controller's availability.
 */
package rewarded2

import ads.banner.DefaultBannerListener
import ads.bratazo.LanviTecRewardedProviderDi
import ads.bratazo.LanviTecRewardedProviderDiImpl
import ads.impression.AdImpression
import ads.impression.ImpressionId
import ads.session.AdFormat
import com.lorrafen.ads.AdNetwork

internal class RewardedProviderImpl(
    lanviTecProvider: LanviTecRewardedProviderDi
) : RewardedProvider {

    /**
     * The cast means only LanviTecRewardedProviderDiImpl is accepted; any other implementation
     * fails at construction.
     */
    private val clock = (lanviTecProvider as LanviTecRewardedProviderDiImpl).calendar
    private val lanviTec = lanviTecProvider.lanviTec
    private val sessionTracker = lanviTecProvider.sessionTracker

    override val isLoaded: Boolean
            get() = lanviTec.isAvailable()

    /**
     * The start and end times come from two separate clock reads, so they can differ slightly.
     * Revenue starts at 0.0, and a DefaultBannerListener serves as the placement reporter.
     */
    override fun createAd(impressionId: ImpressionId) =
        LanviTecRewardedAd(
            AdImpression(
                adType = AdFormat.REWARDED,
                id = impressionId,
                network = AdNetwork.LANVITEC,
                startTime = clock.currentTimeMillis(),
                endTime = clock.currentTimeMillis(),
                revenue = 0.0,
                adUnit = ""
            ),
            lanviTec,
            DefaultBannerListener(),
            sessionTracker
        )

}
