/*
 * Turns changes in the external image store into an Rx stream of image URIs. Each subscription
 * registers its own ContentObserver, including descendant URIs. The callbacks run on the single
 * HandlerThread started when the instance is built. Cancelling the subscription unregisters that
 * observer.
 */
package app.screenshot

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ScreenshotObserver(val resolver: ContentResolver) : ObservableOnSubscribe<Uri> {

    val uriPrefix: String = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()

    val handler: Handler

    init {
        val handlerThread = HandlerThread("AdScreenshotObserver")
        handlerThread.start()
        handler = Handler(handlerThread.looper)
    }

    override fun subscribe(emitter: ObservableEmitter<Uri>) {
        val observer = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
                // Any change reported under the images URI passes this check, not only new
                // screenshots, and the query is stripped before the URI is emitted.
                if (uri != null && uri.toString().startsWith(uriPrefix)) {
                    val screenshot = uri.buildUpon()
                        .clearQuery()
                        .build()
                    emitter.onNext(screenshot)
                }
            }
        }

        resolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            observer
        )

        emitter.setCancellable { resolver.unregisterContentObserver(observer) }
    }
}
