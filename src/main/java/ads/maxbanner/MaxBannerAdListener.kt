/*
 * Gives every MaxAdViewAdListener callback an empty body. Subclasses such as MaxBannerListener,
 * and the click hook in MaxBannerAd, then override only the events they need.
 */
package ads.maxbanner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

/**
 * No-op [MaxAdViewAdListener] implementation.
 */
internal open class MaxBannerAdListener : MaxAdViewAdListener {

    override fun onAdLoaded(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdExpanded(ad: MaxAd) {}

    override fun onAdCollapsed(ad: MaxAd) {}
}
