/*
 * Starts the ironSource SDK once the config is enabled and an ad activity is available, and
 * signals readiness through adRegistry. Config changes run applyConfig again, but initRequested
 * limits setup to a single run per instance. On the first activity from observeAdActivities, it
 * sets the "mediation" segment, inits ironSource with the app key for banner, interstitial and
 * rewarded units, registers an ImpressionForwarder over this instance and completes adRegistry. An
 * error on that stream fails adRegistry instead. A second subscription forwards every resume and
 * pause event to the SDK.
 */
package app.events4

import ads.ironsource2.IronSourceConfig
import ads.registry.EasyAdsNetwork
import ads.session.observeAdActivities
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceSegment
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.CompletableSubject
import lifecycle.ActivityTracker
import java.util.Objects

internal class IronSourceImpressionManager(
    initialConfig: IronSourceConfig,
    private val activityTracker: ActivityTracker,
) : ImpressionDataSource {

    /**
     * Completed once init has run, or failed if the activity stream errors; isInitialized checks
     * only for completion, so it stays false after a failure.
     */
    override val adRegistry = CompletableSubject.create()

    override var config = initialConfig
        set(value) {
            // Only a changed config runs applyConfig again; an equal one is ignored.
            if (field != value) {
                field = value
                applyConfig(value)
            }
        }

    @JvmField var listener: ImpressionDataListener? = null

    /**
     * Set before either subscription is made, so a later enabled config can start neither a second
     * init nor a second lifecycle subscription.
     */
    private var initRequested = false

    init {
        applyConfig(initialConfig)
    }

    override fun setImpressionDataListener(impressionDataListener2: ImpressionDataListener?) {
        this.listener = impressionDataListener2
    }

    override val isInitialized: Boolean get() {
        return adRegistry.hasComplete()
    }

    private fun applyConfig(newConfig: IronSourceConfig) {
        if (newConfig.isEnabled) {
            if (!initRequested) {
                initRequested = true
                activityTracker.observeAdActivities()
                    .take(1)
                    .subscribeBy(
                        onError = {
                            Objects.requireNonNull(EasyAdsNetwork)
                            adRegistry.onError(it)
                        },
                        onNext = {
                            Objects.requireNonNull(EasyAdsNetwork)
                            val adUnits = arrayOf(
                                IronSource.AD_UNIT.BANNER,
                                IronSource.AD_UNIT.INTERSTITIAL,
                                IronSource.AD_UNIT.REWARDED_VIDEO,
                            )
                            IronSource.setSegment(IronSourceSegment().apply {
                                this.setSegmentName("mediation")

                                "[IronSource] set segment with segmentName = $segmentName"
                            })
                            IronSource.init(it, config.appKey, *adUnits)

                            IronSource.addImpressionDataListener(ImpressionForwarder(this@IronSourceImpressionManager))
                            adRegistry.onComplete()
                        }
                    )
                // keep IronSource in sync with the activity lifecycle
                activityTracker
                    .activityStream
                    .filter { (event, _) -> event == ActivityTracker.RESUMED || event == ActivityTracker.PAUSED }
                    .subscribe { (event, activity) ->
                        if (event == ActivityTracker.RESUMED) {
                            IronSource.onResume(activity)
                        } else {
                            IronSource.onPause(activity)
                        }
                    }
            }
        } else {
            // Disabling does not undo an SDK that has already started, and it leaves the lifecycle
            // subscription in place.
            Objects.requireNonNull(EasyAdsNetwork)
        }
    }

}
