/*
 * Single-method interface, so a lambda can implement it; it returns the trackers to run for an
 * activity's impressions, possibly none.
 */
package ad.click

import android.app.Activity
import ads.impression.AdImpressionInfo
import ads.safety.SafetyConfig
import com.lorrafen.ads.safety.adtracker.AdWrapFrameLayout

fun interface TrackerFactory {

    fun createTrackers(
        activity: Activity,
        impressions: List<AdImpressionInfo>,
        adWrapFrameLayout: AdWrapFrameLayout,
        config: SafetyConfig
    ): Set<AdTracker>
}
