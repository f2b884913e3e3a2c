/*
 * Keeps one set of trackers for the most recent activity that resumed with content, built from the
 * impression sources' current states and the latest config. One subscription to the activity
 * tracker creates the trackers and wraps the content views; a second drops the trackers when their
 * activity is destroyed. setConfig only affects the next set that gets built.
 */
package ad.click

import android.view.ViewGroup
import androidx.core.view.children
import ads.safety.SafetyConfig
import app.activity.ActivityState
import lifecycle.ActivityTracker
import app.ads.state.AdStateSource
import com.lorrafen.ads.safety.adtracker.AdWrapFrameLayout

public class AdTrackerManager(
    config: SafetyConfig,
    activityTracker: ActivityTracker,
    private val impressionListeners: List<AdStateSource>,
    private val factory: TrackerFactory
) : ConfigAware {

    /**
     * Hash code of the activity the trackers belong to, paired with those trackers; null when none
     * are live.
     */
    private var trackersBySession: Pair<Int, Set<AdTracker>>? = null
    private var config: SafetyConfig = config

    init {
        // Only a newly resumed activity with content gets trackers, its content then wrapped in an
        // AdWrapFrameLayout; resuming the same activity again keeps the existing set.
        activityTracker.asObservable()
            .filter { (state, _) -> state == ActivityState.RESUMED }
            .distinctUntilChanged { (_, activity) -> activity.hashCode() }
            .filter { (_, activity) ->
                activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) != null
            }
            .subscribe { (_, activity) ->
                trackersBySession?.second?.forEach { it.destroy() }
                // The previous trackers were destroyed just above, even if the new set turns out
                // empty. The wrapper is reused when the content is already wrapped, for example
                // when an activity resumes again after another one did; otherwise a fresh one is
                // made.
                val adWrapFrameLayout =
                    activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as? AdWrapFrameLayout ?: AdWrapFrameLayout(activity)
                // Sources with no current state are dropped, so the factory sees only the
                // impressions that exist now.
                val impressions = impressionListeners.mapNotNull { it.currentState }
                trackersBySession =
                    activity.hashCode() to factory.createTrackers(activity, impressions, adWrapFrameLayout, this.config)
                // The ad's views move into the wrapper, the content root's only child, once something
                // tracks them.
                if (trackersBySession?.second?.isNotEmpty() == true && adWrapFrameLayout.parent == null) {
                    // A null parent means the wrapper is new; a reused wrapper already sits in the
                    // root and is not moved again.
                    val root = activity.findViewById<ViewGroup>(android.R.id.content)!!
                    root.children.toList().forEach { root.removeView(it); adWrapFrameLayout.addView(it) }
                    root.addView(adWrapFrameLayout)
                }
            }

        activityTracker.asObservable()
            .filter { (state, _) -> state == ActivityState.DESTROYED }
            .subscribe { (_, activity) ->
                if (trackersBySession?.first == activity.hashCode()) {
                    trackersBySession?.second?.forEach { it.destroy() }
                    trackersBySession = null
                }
            }
    }

    /**
     * Trackers already running keep the config they were built with.
     */
    override fun setConfig(config: SafetyConfig) {
        this.config = config
    }
}
