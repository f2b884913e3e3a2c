package ads.mopub

import waterfall.tracking.WaterfallListener
import waterfall.tracking.WaterfallEvent

/**
 * Forwards waterfall events into the provider's event stream.
 */
internal class ProviderEventBridge(private val provider: MoPubProvider) : WaterfallListener {
    /**
     * Every waterfall event is pushed to the provider's subject, which is also its exposed event
     * stream.
     */
    override fun onEvent(event: WaterfallEvent) {
        provider.events.onNext(event)
    }
}
