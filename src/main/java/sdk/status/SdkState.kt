package sdk.status

import ads.observable.ConnectionSource
import ads.observable.TimerObservable
import waterfall.tracking.WaterfallEvent

/**
 * Exposes the readiness flags together with the event sources for settings, initialization and
 * errors.
 */
interface SdkState {

    fun isInitialized(): Boolean
    fun isReady(): Boolean

    val settings: TimerObservable
    val initEvents: ConnectionSource<WaterfallEvent>
    val errorEvents: ConnectionSource<Unit>
}
