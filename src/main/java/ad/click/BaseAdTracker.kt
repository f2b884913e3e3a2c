/*
 * Base for click trackers. Once the ad has been shown for timeoutMillis, it waits for the first
 * touch that falls inside an included region and outside every excluded one. After
 * clickDelayMillis it calls onShow on the main thread, provided the activity was still referenced
 * when the click happened. The wrapper's size stream keeps the resolver's rectangles current, and
 * the activity stream starts and stops the timer on resume and pause. destroy stops all streams
 * and drops the wrapper reference, after which click tracking cannot start.
 */
package ad.click

import android.app.Activity
import androidx.annotation.CallSuper
import ads.safety2.SafetyModule
import app.activity.ActivityState
import lifecycle.ActivityTracker
import app.timer.CountdownTimer
import app.timer.Timer
import com.lorrafen.ads.safety.adtracker.AdWrapFrameLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

internal abstract class BaseAdTracker(
    private val tag: String,
    activity: Activity,
    adWrapFrameLayout: AdWrapFrameLayout,
    activityTracker: ActivityTracker,
    timeoutMillis: Long,
    private val clickRegions: ClickRegionResolver,
    private val clickDelayMillis: Long = 2000L,
) : AdTracker {

    /**
     * Holds the size and lifecycle subscriptions; the click subscription is kept apart so
     * stopClickTracking can cancel it alone.
     */
    private val disposables = CompositeDisposable()

    private var clickDisposable: Disposable? = null

    /**
     * A weak reference does not keep the activity reachable, so checks against it see null once it
     * is collected or cleared.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    private var adWrapFrameLayout: AdWrapFrameLayout? = adWrapFrameLayout

    /** The layout wrapping the ad, null after destroy. */
    protected val adWrapLayout: AdWrapFrameLayout?
        get() = adWrapFrameLayout

    /** The ad's activity while it is alive. */
    protected val activity: Activity?
        get() = activityRef.get()

    /**
     * Click tracking begins only when this timer completes.
     */
    private val timeoutTimer: Timer = CountdownTimer(timeoutMillis, SafetyModule) {
        startClickTracking()
    }

    /**
     * Runs on the main thread after a qualifying click plus clickDelayMillis, at most once per
     * startClickTracking subscription.
     */
    abstract fun onShow()

    init {
        disposables.add(
            adWrapFrameLayout.sizeObservable
                .subscribe { size -> clickRegions.updateRects(size) }
        )

        disposables.add(
            activityTracker.asObservable()
                .filter { (_, activity) -> activity == activityRef.get() }
                .subscribe { (state, _) ->
                    when (state) {
                        // Other states fall through the when with no effect.
                        ActivityState.RESUMED -> timeoutTimer.start()
                        ActivityState.PAUSED -> timeoutTimer.stop()
                    }
                }
        )
        // Trackers are made while their activity resumes, so the show time starts now.
        if (activityTracker.resumedActivity === activity) timeoutTimer.start()
    }

    @CallSuper
    override fun destroy() {
        SafetyModule.v("$tag destroy")

        // The click subscription and the other streams are stopped before the references are
        // cleared.
        stopClickTracking()
        disposables.dispose()
        activityRef.clear()
        adWrapFrameLayout = null
    }

    fun stopClickTracking() {
        SafetyModule.v("$tag cancel tracking clicks")
        clickDisposable?.dispose()
        clickDisposable = null
    }

    fun startClickTracking() {
        SafetyModule.v("$tag show complete, start tracking clicks")

        // Copied to a local so the null check can smart-cast the mutable property.
        val adWrapFrameLayout = adWrapFrameLayout
        if (adWrapFrameLayout == null) {
            SafetyModule.v("$tag can't start click tracking: adWrapFrameLayout is null")
            return
        }

        val clickRegions = clickRegions
        // firstOrError takes only the first qualifying touch, and liveness is sampled at click
        // time, before the delay. With the default 2000 ms, onShow runs two seconds after that
        // touch.
        clickDisposable = adWrapFrameLayout.clickObservable
            //check if area in include list and not in exclude list
            .filter { event ->
                clickRegions.run {
                    includeRects.findHitRect(event) != null && excludeRects.findHitRect(event) == null
                }
            }
            .firstOrError()
            .map { activityRef.get() != null }
            .delay(clickDelayMillis, TimeUnit.MILLISECONDS)
            .toMaybe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isActivityAlive ->
                if (isActivityAlive) onShow()
            }
    }
}
