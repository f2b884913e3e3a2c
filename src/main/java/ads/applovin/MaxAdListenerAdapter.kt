/*
 * Gives every MaxAdListener callback an empty body, so a listener extends this class and overrides
 * only what it handles. Any callback left alone is ignored.
 */
package ads.applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

/**
 * [MaxAdListener] whose callbacks do nothing, so subclasses override only the events they need.
 */
open class MaxAdListenerAdapter : MaxAdListener {

    override fun onAdLoaded(maxAd: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, adError: MaxError) {}

    override fun onAdDisplayed(maxAd: MaxAd) {}

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {}

    override fun onAdHidden(maxAd: MaxAd) {}

    override fun onAdClicked(maxAd: MaxAd) {}
}
