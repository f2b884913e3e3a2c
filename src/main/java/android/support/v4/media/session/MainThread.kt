/*
 * post subscribes the work on the Android main thread and returns at once, without its result.
 */
package android.support.v4.media.session

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Runs work that touches views on the main thread.
 */
internal object MainThread {

    fun post(work: Completable) {
        work.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }
}
