/*
 * Tracks click-throughs on a wrapped ad by handing BaseAdTracker a click area made of the whole
 * screen minus four corner squares, each sized by the cross-promo close-action dimension, so taps
 * in those corners are not counted. When the base tracker calls onShow, the close listener records
 * it as an ignored click.
 */
package ads.clickthrough

import ad.click.BaseAdTracker
import ad.click.ClickRegion
import ad.click.ClickRegionResolver
import android.app.Activity
import com.lorrafen.ads.safety.adtracker.AdWrapFrameLayout
import com.unity3d.player.R
import lifecycle.ActivityTracker

internal class ClickThroughAd(
    activity: Activity,
    adWrapFrameLayout: AdWrapFrameLayout,
    activityTracker: ActivityTracker,
    timeoutMillis: Long,
    private val closeListener: CloseListener
) : BaseAdTracker(
    tag = "[ClickThrough]",
    activity = activity,
    adWrapFrameLayout = adWrapFrameLayout,
    activityTracker = activityTracker,
    timeoutMillis = timeoutMillis,
    clickRegions = ClickRegionResolver(
        context = activity,
        includeRegions = setOf(ClickRegion.FullScreenRegion),
        excludeRegions = setOf(
            ClickRegion.CornerRegion(0, 0, R.dimen.eb_cross_promo_close_action_size),
            ClickRegion.CornerRegion(1, 0, R.dimen.eb_cross_promo_close_action_size),
            ClickRegion.CornerRegion(0, 1, R.dimen.eb_cross_promo_close_action_size),
            ClickRegion.CornerRegion(1, 1, R.dimen.eb_cross_promo_close_action_size)
        )
    )
) {

    override fun onShow() {
        closeListener.trackIgnoredClick()
    }

}
