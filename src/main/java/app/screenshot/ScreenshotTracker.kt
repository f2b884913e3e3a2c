package app.screenshot

import android.content.ContentResolver
import disposables.Disposable
import functions.RxSchedulers
import network.NetworkFactory
import reactive.ConnectionSource

/**
 * Watches for screenshots only while the network source reports enabled, and calls the parent once
 * per matching image change.
 */
class ScreenshotTracker(networkFactory: NetworkFactory, resolver: ContentResolver, parent: ScreenshotParent) {

    val parent: ScreenshotParent = parent
    val screenObserver = ScreenshotObserver(resolver)

    var subscription: Disposable? = null

    init {
        networkFactory.enabledSource(true)
            .subscribe(
                { status ->
                    if (status) {
                        // A second true status overwrites the reference without disposing the
                        // earlier subscription.
                        subscription = ConnectionSource.create(screenObserver)
                            .subscribe(
                                {
                                    parent.onScreenshotTaken()
                                },
                                {}
                            )

                    } else {
                        // Disposing unregisters the content observer through the disposable set in
                        // ScreenshotObserver.
                        subscription?.dispose()
                        subscription = null
                    }
                },
                { error ->
                    parent.trackError(error)
                },
                RxSchedulers.EMPTY_ACTION,
                RxSchedulers.EMPTY_CONSUMER
            )
    }
}
