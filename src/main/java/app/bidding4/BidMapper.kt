/*
 * Works as an RxJava Function on the activity stream, so the activity reaches MoPub's start only
 * after the early-init partners' pre-init ends.
 */
package app.bidding4

import android.app.Activity
import app.ads.listeners.AdSdk
import app.callbacks.AdNetworkModule
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Before MoPub starts, runs the pre-init of each module whose network the SDK's config names for
 * early init, then passes the activity on. A failed pre-init does not hold MoPub back.
 */
internal class BidMapper(
    private val modules: List<AdNetworkModule>,
    private val sdk: AdSdk
) : Function<Activity, Observable<Activity>> {

    /**
     * Modules whose preInit returns null are dropped, and an empty list completes at once. The
     * pre-inits run together; the first failure cancels those still running, and onErrorComplete
     * still lets the activity through.
     */
    override fun apply(activity: Activity): Observable<Activity> =
        Completable.merge(modules.filter { sdk.config.isEarlyInitPartner(it.adNetwork) }.mapNotNull { it.preInit() })
            .onErrorComplete()
            .andThen(Observable.just(activity))
}
