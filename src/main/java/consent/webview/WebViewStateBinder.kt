package consent.webview

import androidx.fragment.app.FragmentActivity
import app.core.AppComponent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

class WebViewStateBinder(
    activity: FragmentActivity,
    webViewStateObservable: Observable<Int>, clazz: Class<*>,
    initialMillis: Long
) {

    private val tickSubject = PublishSubject.create<Long>()
    private var elapsedMillis: Long = initialMillis
    private var subscription: Disposable? = null
    /**
     * Emits the current elapsed time whenever the foreground state of the activity class or the
     * web view state changes.
     */
    private val bindingSubscription: Disposable = Observable.combineLatest(
        AppComponent.instance.get().activityTracker.observe(activity).filter { it == clazz },
        webViewStateObservable,
        BiFunction { isForeground: Boolean, webViewState: Int -> isForeground to webViewState }
    )
        .doOnNext { tickSubject.onNext(elapsedMillis) }
        .subscribe()
}
