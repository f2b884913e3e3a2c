/*
 * Show-strategy limit callback: reports placement and reason to the logger, then destroys the
 * banner.
 */
package app.callbacks2

import ads.log.NetworkTag

internal class BannerFailedHandler(
    private val manager: BannerManager,
    private val placement: String,
) : (String) -> Unit {

    override fun invoke(reason: String) {
        NetworkTag.BANNER.d { "Limit reached" }
        manager.logger.onBannerLimited(placement, reason)
        manager.destroyBanner()
    }
}
