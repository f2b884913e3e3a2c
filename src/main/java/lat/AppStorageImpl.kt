/*
 * Refreshes the stored limit-ad-tracking flag from the analytics ids each time the app comes to
 * the foreground, and answers reads and change streams from that stored flag.
 */
package lat

import dc.AnalyticsIds
import flags.LatSettings
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import network.NetworkFactory

/**
 * Reads the device's limit-ad-tracking flag each time the app comes to the foreground and keeps
 * it in [settings].
 */
internal class AppStorageImpl(
    applicationTracker: NetworkFactory,
    private val settings: LatSettings,
    ids: AnalyticsIds
) : AppStorage {

    init {
        // Only true emissions pass, which are taken as foreground events, and each one starts a
        // fresh read. Errors are swallowed and, as in any Rx chain, end it.
        applicationTracker.asObservable()
            .filter { it }
            .flatMapSingle { ids.observeLimitAdTracking() }
            .subscribeBy(onError = { }, onNext = { settings.limitAdTracking.set(it) })
    }

    /** The stored flag: now, then on every change. */
    val latChanges: Observable<Boolean>
        get() = settings.limitAdTracking.asObservable()

    override fun isLimitAdTrackingEnabled(): Boolean = settings.limitAdTracking.get()
}
