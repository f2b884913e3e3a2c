/*
 * Passes each waterfall event into the controller's event subject, so subscribers of its
 * initEvents receive it.
 */
package app.rewarded2

import waterfall.tracking.WaterfallListener
import waterfall.tracking.WaterfallEvent

/**
 * [AdController] event forwarder.
 */
internal class ProviderEventForwarder constructor(
    private val provider: AdController
) : WaterfallListener {
    override fun onEvent(event: WaterfallEvent) {
        provider.eventSubject.onNext(event)
    }
}
