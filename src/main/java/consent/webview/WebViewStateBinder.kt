/*
 * Drives a per-second countdown that runs only while the given activity is resumed and the web
 * view state is 2, publishing the remaining count on tickSubject. Resume and pause events for this
 * activity, starting as foreground, are combined with web view states; each combined emission
 * first republishes the current count, then starts or pauses the interval. Disposing disposable
 * stops both the binding and any running countdown.
 */
package consent.webview

import androidx.fragment.app.FragmentActivity
import hc.AppComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import lifecycle.ActivityTracker

class WebViewStateBinder(
    activity: FragmentActivity,
    webViewStateObservable: Observable<Int>, clazz: Class<*>,
    initialMillis: Long
) {

    val tickSubject = PublishSubject.create<Long>()
    private var elapsedMillis: Long = initialMillis
    private var subscription: Disposable? = null
    private val bindingSubscription: Disposable = Observable.combineLatest(
        AppComponent.get().activityTracker.asObservable(ActivityTracker.RESUMED, ActivityTracker.PAUSED).filter { it.second == activity }.map { it.first == ActivityTracker.RESUMED }.startWith(true),
        webViewStateObservable,
        BiFunction { isForeground: Boolean, webViewState: Int -> isForeground to webViewState }
    )
        .doOnNext { tickSubject.onNext(elapsedMillis) }
        .doOnNext { (isForeground, webViewState) -> if (isForeground && webViewState == 2) start() else pause() }
        .subscribe()

    /**
     * Stops the binding and the countdown.
     */
    val disposable: Disposable = Disposables.fromAction {
        bindingSubscription.dispose()
        pause()
    }

    /**
     * Counts the remaining seconds down, one a second; at 0 the ticks complete.
     */
    private fun start() {
        // Skips when an interval is already running or the count is spent; e.g. initialMillis 3
        // publishes 3 on the first combined emission, then 2, 1 and 0 a second apart before
        // completing.
        if (subscription != null || elapsedMillis <= 0) return
        subscription = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                elapsedMillis--
                tickSubject.onNext(elapsedMillis)
                if (elapsedMillis <= 0) {
                    pause()
                    tickSubject.onComplete()
                }
            }
    }

    private fun pause() {
        subscription?.dispose()
        // Clearing the reference lets start() create a new interval on the next foreground
        // emission.
        subscription = null
    }
}
