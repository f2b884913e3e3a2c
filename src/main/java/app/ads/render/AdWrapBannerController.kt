package app.ads.render

import ad.click.AdTracker
import lifecycle.ActivityTracker
import ads.safety2.SafetyModule
import ads.session.AdSessionHolder
import android.app.Activity
import android.graphics.Bitmap
import app.timer.CountdownTimer
import app.timer.Timer
import com.lorrafen.ads.safety.adtracker.AdWrapFrameLayout
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * This class handle latest screenshot from ads displayed by [AdWrapFrameLayout] and report
 * incorrect render into analytics
 * @param activity Activity
 * @param adWrapFrameLayout [AdWrapFrameLayout] view with ad banner
 * @param activityTracker [ActivityTracker] instance
 * @param timeout delay of the render check timer
 * @param bitmapCapturer [BitmapCapturer] instance
 * @param idGenerator [JalriTixHolder] instance
 * @param eventReporter [BrokenRenderTarget] that reports a broken render
 * @param config [AdSessionHolder] instance
 */
class AdWrapBannerController(
    activity: Activity,
    adWrapFrameLayout: AdWrapFrameLayout,
    activityTracker: ActivityTracker,
    timeout: Long,
    private val bitmapCapturer: BitmapCapturer,
    private val idGenerator: JalriTixHolder,
    private val eventReporter: BrokenRenderTarget,
    private val config: AdSessionHolder,
) : AdTracker {

    /**
     * Nullable so destroy can drop the view reference while the timer may still fire.
     */
    private var adWrapFrame: AdWrapFrameLayout? = adWrapFrameLayout

    private val captureTimer: Timer = CountdownTimer(
        timeout,
        SafetyModule,
        this::checkBannerRender
    )

    /**
     * Weak so this controller does not keep a finished activity alive.
     */
    private val activityRef = WeakReference(activity)

    private var activitySubscription: Disposable? = null

    init {
        activitySubscription = activityTracker
            .asObservable()
            .filter { (_, eventActivity) -> eventActivity == activityRef.get() }
            .subscribe { (event, _) -> handleActivityEvent(event) }
        // Made while its activity resumes, so the render check starts now.
        if (activityTracker.resumedActivity === activity) startTrackingBannerRender()
    }

    /**
     *  Disposes the activity subscription and clears references.
     */
    override fun destroy() {
        // Order matters little, but after this the timer callback finds null references and skips
        // capturing.
        activitySubscription?.dispose()
        activitySubscription = null
        activityRef.clear()
        adWrapFrame = null
    }

    /**
     * Starts or stops the render check following the tracked activity.
     */
    private fun handleActivityEvent(event: Int) {
        when (event) {
            // Checks run only while the activity is in the foreground; pausing suspends the
            // countdown rather than resetting it.
            ActivityTracker.RESUMED -> startTrackingBannerRender()
            ActivityTracker.PAUSED -> stopTrackingBannerRender()
        }
    }

    /**
     *  Starts to track [AdWrapFrameLayout] rendering
     */
    private fun startTrackingBannerRender() {
        captureTimer.start()
    }

    /**
     * Stops to track [AdWrapFrameLayout] rendering
     */
    private fun stopTrackingBannerRender() {
        captureTimer.stop()
    }

    /**
     * Captures the banner frame and reports a broken render if the check finds one.
     */
    private fun checkBannerRender() {
        val activity = activityRef.get()
        val view = adWrapFrame
        // After destroy or activity collection the check stops and the timer is not restarted.
        if (activity != null && view != null) {
            bitmapCapturer
                .captureBitmap(activity, view)
                .doOnSuccess { bitmap -> saveNewCapture(bitmap) }
                .map { bitmap -> isRenderBroken(bitmap) }
                .filter { isBroken -> isBroken }
                .doOnSuccess { eventReporter.reportBrokenRender() }
                .subscribeOn(Schedulers.computation())
                .doFinally { captureTimer.start() }
                .subscribe({ }, { })
        }
    }

    /**
     * Saves the new screenshot of the banner for the next comparison
     * @param bitmap is a screenshot of current ad
     */
    private fun saveNewCapture(bitmap: Bitmap) {
        idGenerator.adConfig.saveCapture(bitmap)
    }

    /**
     * Checks the screenshot against the previous one
     */
    private fun isRenderBroken(bitmap: Bitmap): Boolean = config.isSameAsLastCapture(bitmap)
}
