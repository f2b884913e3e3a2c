package consent.webview

import androidx.fragment.app.FragmentActivity
import app.core.AppComponent
import il.p_2

class WebViewStateBinder(
    activity: FragmentActivity,
    webViewStateObservable: p_2<Int>, clazz: Class<*>,
    initialMillis: Long
) {

    private val tickSubject = jm.d_2<Long>()
    private var elapsedMillis: Long = initialMillis
    private var subscription: kl.b_2? = null
    /**
     * Emits the current elapsed time whenever the foreground state of the activity class or the
     * web view state changes.
     */
    private val bindingSubscription: kl.b_2 = p_2.f(
        wl.n_2(AppComponent.instance.get().activityTracker.observe(activity)) { it == clazz },
        webViewStateObservable,
        { isForeground: Boolean, webViewState: Int -> isForeground to webViewState }
    )
        .k({ tickSubject.onNext(elapsedMillis) }, pl.a_2.d, pl.a_2.c, pl.a_2.c)
        .F()
}
