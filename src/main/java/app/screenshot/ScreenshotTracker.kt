/*
 * Forwards screenshot events to a ScreenshotParent only while the network factory's status stream
 * reports true. Each true starts a fresh subscription to the one shared ScreenshotObserver, and
 * each false disposes it. Errors from the status stream go to parent.trackError.
 */
package app.screenshot

import android.content.ContentResolver
import io.reactivex.disposables.Disposable
import network.NetworkFactory
import io.reactivex.Observable

class ScreenshotTracker(networkFactory: NetworkFactory, resolver: ContentResolver, parent: ScreenshotParent) {

    val parent: ScreenshotParent = parent
    val screenObserver = ScreenshotObserver(resolver)

    var subscription: Disposable? = null

    init {
        networkFactory.asObservable(true)
            .subscribe(
                { status ->
                    if (status) {
                        // A second true status disposes the earlier subscription before replacing
                        // the reference.
                        subscription?.dispose()
                        subscription = Observable.create(screenObserver)
                            .subscribe(
                                {
                                    // The emitted URI is not passed on. An error on this stream
                                    // ends the subscription without calling anything on parent.
                                    parent.onScreenshotTaken()
                                },
                                {}
                            )

                    } else {
                        subscription?.dispose()
                        subscription = null
                    }
                },
                { error ->
                    parent.trackError(error)
                },
            )
    }
}
