/*
 * Wraps a loaded Smaato BannerView as an ad controller that can be shown once, reports clicks and
 * can be torn down. Construction installs its own event listener on the view, replacing whichever
 * listener received the load callback. Shown state and click state go through the base class's
 * updateState, and destroy releases the view before the base cleanup runs.
 */
package banner2

import ads.banner2.BaseAd2 as BaseAd
import ads.banner3.BannerTracker
import ads.impression.AdImpressionInfo
import app.ui.removeFromParent
import androidx.core.view.isVisible
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.banner.widget.BannerView

internal class SmaatoBannerAd(
    smaatoBannerView: BannerView,
    adInfo: AdImpressionInfo,
    tracker: BannerTracker,
) : BaseAd(adInfo, tracker) {

    /**
     * Nullable so that destroy can drop the reference; after that, show always returns false.
     */
    private var bannerView: BannerView? = smaatoBannerView

    private val bannerViewEventListener = object : BannerView.EventListener {
        override fun onAdLoaded(view: BannerView) {
        }

        override fun onAdFailedToLoad(view: BannerView, error: BannerError) {
        }

        override fun onAdImpression(view: BannerView) {

        }

        override fun onAdClicked(view: BannerView) {
            // Only clicks change state; the other callbacks are ignored.
            updateState(2)
        }

        override fun onAdTTLExpired(view: BannerView) {
        }
    }

    init {
        smaatoBannerView.setEventListener(bannerViewEventListener)
    }

    override fun show(): Boolean {
        // Show fails when the view has been destroyed or when the base class rejects
        // updateState(1).
        return if (bannerView == null || !updateState(1)) {
            false
        } else {
            bannerView?.let { bannerView ->
                bannerView.isVisible = true
            }
            true
        }
    }

    override fun destroy() {
        bannerView?.let { bannerView ->
            bannerView.setEventListener(null)
            bannerView.isVisible = false
            bannerView.removeFromParent()
            bannerView.destroy()
        }
        // Cleared even when already null, so a second destroy skips the view teardown but still
        // calls the base destroy.
        bannerView = null

        super.destroy()
    }
}
