package app.rewarded2

import waterfall.tracking.WaterfallListener as EventListener2
import waterfall.tracking.WaterfallEvent

/**
 * [AdController] event forwarder.
 */
internal class ProviderEventForwarder constructor(
    private val provider: AdController
) : EventListener2 {
    /**
     * Each waterfall event goes into the controller's subject and so reaches eventObservable
     * subscribers.
     */
    override fun onEvent(event: WaterfallEvent) {
        provider.eventSubject.onNext(event)
    }
}
