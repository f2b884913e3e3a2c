/*
 * Exposes SDK readiness checks, a settings Completable and a stream of waterfall init events.
 */
package sdk.status

import io.reactivex.Completable
import io.reactivex.Observable
import waterfall.tracking.WaterfallEvent

internal interface SdkState {

    fun isInitialized(): Boolean
    fun isReady(): Boolean

    val settings: Completable
    val initEvents: Observable<WaterfallEvent>
    /**
     * By default this stream never emits and never completes.
     */
    val errorEvents: Observable<Unit> get() = Observable.never()
}
